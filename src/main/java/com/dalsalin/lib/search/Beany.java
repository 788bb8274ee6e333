package com.dalsalin.lib.search;

public interface Beany<T, P> {
    /**
     * T base on P
     *
     * @param params
     * @return
     */
    T toBean(P params);
}
