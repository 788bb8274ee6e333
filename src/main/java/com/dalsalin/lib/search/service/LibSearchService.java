/*
 * Declares a search contract that takes an InputBean and returns an OutputBean, plus an overload
 * whose extra string selects which kind of search runs.
 */
package com.dalsalin.lib.search.service;

import com.dalsalin.lib.search.Searcher;
import com.dalsalin.lib.search.model.InputBean;
import com.dalsalin.lib.search.model.OutputBean;

public interface LibSearchService extends Searcher<OutputBean, InputBean> {
    /**
     * @see com.dalsalin.lib.search.Searcher
     */
    @Override
    OutputBean search(InputBean inputBean);

    /**
     * 重载实现，扩展实现多种搜索实现（如normal、expert等）
     */
    OutputBean search(InputBean inputBean, String type);
}
