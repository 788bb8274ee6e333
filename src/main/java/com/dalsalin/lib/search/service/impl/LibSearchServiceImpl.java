/*
 * Serves a library search by forwarding the request to the discover API service and packaging its
 * reply. search turns the InputBean's filter into API parameters and asks
 * DiscoverApiDataInfoServiceImpl to fetch and cache one page. It then reads the count, rows and
 * clusters from that same instance and fills a PageBean and an OutputBean.
 */
package com.dalsalin.lib.search.service.impl;

import com.dalsalin.common.util.StringUtils;
import com.dalsalin.lib.search.model.Cluster;
import com.dalsalin.lib.search.model.InputBean;
import com.dalsalin.lib.search.model.OutputBean;
import com.dalsalin.lib.search.model.PageBean;
import com.dalsalin.lib.search.model.SearchFilter;
import com.dalsalin.lib.search.remoteapi.discover.model.DiscoverApiParam;
import com.dalsalin.lib.search.remoteapi.discover.model.DiscoverTemplet;
import com.dalsalin.lib.search.remoteapi.discover.service.impl.DiscoverApiDataInfoServiceImpl;
import com.dalsalin.lib.search.service.LibSearchService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LibSearchServiceImpl implements LibSearchService {

    /**
     * Returns an empty OutputBean when the filter is null or when callApiAndCached returns false.
     * Any exception in the remote steps is rethrown as an IllegalStateException that carries the
     * cause.
     */
    @Override
    public OutputBean search(InputBean inputBean) {
        // 返回对象初始化
        OutputBean outputBean = new OutputBean();
        if (inputBean.getSearchFilter() != null) {
            // 调用发现API参数
            Map<String, String> paramMap = new HashMap<>();
            // 构造DiscoverApi请求参数，返回值初始化
            PageBean<DiscoverTemplet> pageBean = new PageBean<>();
            // formatToSearch fills paramMap in place. The page size and current page copied into
            // the PageBean also travel inside DiscoverApiParam, where they set the request offset
            // and limit.
            inputBean.formatToSearch(paramMap);
            pageBean.setPagesize(inputBean.getSearchFilter().getPageSize());
            pageBean.setCurrentPage(inputBean.getSearchFilter().getCurrentPage());
            try {
                DiscoverApiDataInfoServiceImpl discoverApiService = new DiscoverApiDataInfoServiceImpl();
                DiscoverApiParam discoverApiParam = new DiscoverApiParam(
                        pageBean,
                        paramMap,
                        inputBean.getSearchFilter().getRetrieval(),
                        inputBean.getSearchFilter().getSort(),
                        inputBean.getSearchFilter().getCustomTokenMap());
                if (discoverApiService.callApiAndCached(discoverApiParam)) {
                    int countApiData = discoverApiService.countApiDataInfo(discoverApiService.getApiInfoCache());
                    List<DiscoverTemplet> discoverTempletList = discoverApiService.toBeanList(discoverApiService.getApiInfoCache());
                    // Quote replacement runs only when the count is positive; with a zero count,
                    // the rows from toBeanList are passed on unchanged.
                    if (countApiData > 0) {
                        // 过滤不能解析的符号
                        discoverTempletList = discoverApiService.replaceApiModelList(discoverTempletList);
                    }
                    Cluster cluster = discoverApiService.getDiscoverApiCluster(discoverApiParam);
                    // 构造PageBean
                    initPageBean(pageBean, countApiData, Integer.toString(pageBean.getCurrentPage()), pageBean.getPagesize());
                    pageBean.setTotalData(countApiData);
                    pageBean.setList(discoverTempletList);
                    // 构造OutputBean对象并返回
                    outputBean.setCluster(cluster);
                    outputBean.setRemotePageBean(pageBean);
                }
            } catch (Exception e) {
                throw new IllegalStateException("discover search failed", e);
            }
        }
        return outputBean;
    }

    /**
     * The type argument is ignored, so both overloads run the same search.
     */
    @Override
    public OutputBean search(InputBean inputBean, String type) {
        return search(inputBean);
    }

    /**
     * Sets the page size, current page and total, then calls initbeginPageAndEndPage last. An
     * empty currentPage defaults to page 1, and a non-numeric one makes Integer.valueOf throw
     * NumberFormatException.
     */
    private void initPageBean(PageBean pageBean, int countTotalData, String currentPage, int pageSize) {
        if (StringUtils.isEmpty(currentPage)) {
            currentPage = "1";
        }
        pageBean.setPagesize(pageSize);
        pageBean.setCurrentPage(Integer.valueOf(currentPage));
        pageBean.setTotalData(countTotalData);
        pageBean.initbeginPageAndEndPage();
    }

    /**
     * Manual test: the retrieval string joins a T= clause and a K= clause with OR, each listing
     * the same quoted phrases separated by |. It prints the total hit count and the search info.
     */
    public static void main(String[] args) {
        // 测试发现检索
        String retrieval = "T='化工产品标准'|'化工工艺设计标准'|'高分子生产加工行业标准'|'高分子生产加工国家职业标准'|'制品性能标准'|'树脂标准'|'橡胶塑料手册'|'石化产品标准'|'精细化工产品标准'|'化工标准'" +
                " OR " +
                "K='化工产品标准'|'化工工艺设计标准'|'高分子生产加工行业标准'|'高分子生产加工国家职业标准'|'制品性能标准'|'树脂标准'|'橡胶塑料手册'|'石化产品标准'|'精细化工产品标准'|'化工标准'";
        SearchFilter searchFilter = new SearchFilter.BeanBuilder(0, 0, 10, 1)
                .sort("default")
                .attributeEffecitveType(1)
                .retrieval(retrieval)
                .build();
        InputBean inputBean = new InputBean(searchFilter, null);
        LibSearchService fxSearchServiceImpl = new LibSearchServiceImpl();
        OutputBean outputBean = fxSearchServiceImpl.search(inputBean);
        System.out.println(outputBean.getPageBean().getTotalData());
        System.out.println(outputBean.getCluster().getSearchInfo());
    }

}
