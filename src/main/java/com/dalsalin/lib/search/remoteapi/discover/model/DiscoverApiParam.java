/*
 * Carries the inputs for one discover API request: a page bean typed to DiscoverTemplet, a string
 * parameter map, retrieval and sort strings, and an optional custom token map. It has no logic
 * beyond its constructors, accessors and toString. Every field can be replaced through a setter,
 * and the maps and page bean are stored as the references passed in.
 */
package com.dalsalin.lib.search.remoteapi.discover.model;

import com.dalsalin.lib.search.model.PageBean;

import java.util.Map;

public class DiscoverApiParam {

    /**
     * Leaves every field null, so callers must fill it through the setters.
     */
    public DiscoverApiParam(){

    }
    /**
     * Delegates with a null custom token map, so objects built this way report null rather than an
     * empty map from getCustomTokenMap.
     */
    public DiscoverApiParam(PageBean<DiscoverTemplet> pageBean, Map<String, String> paraMap, String retrieval, String sort) {
        this(pageBean, paraMap, retrieval, sort, null);
    }

    public DiscoverApiParam(PageBean<DiscoverTemplet> pageBean, Map<String, String> paraMap, String retrieval, String sort, Map<String, String> customTokenMap) {
        this.pageBean = pageBean;
        this.paraMap = paraMap;
        this.retrieval = retrieval;
        this.sort = sort;
        this.customTokenMap = customTokenMap;
    }

    private PageBean<DiscoverTemplet> pageBean;
    private Map<String, String> paraMap;
    private String retrieval;
    private String sort;

    /**
     * Null when built by the no-arg or four-argument constructor, so readers must check for null
     * before use.
     */
    private Map<String ,String> customTokenMap;

    @Override
    public String toString() {
        // Prints the page bean and maps through their own toString and quotes only retrieval and
        // sort.
        return "DiscoverApiParam{" +
                "pageBean=" + pageBean +
                ", paraMap=" + paraMap +
                ", retrieval='" + retrieval + '\'' +
                ", sort='" + sort + '\'' +
                ", customTokenMap=" + customTokenMap +
                '}';
    }

    public PageBean<DiscoverTemplet> getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean<DiscoverTemplet> pageBean) {
        this.pageBean = pageBean;
    }

    public Map<String, String> getParaMap() {
        return paraMap;
    }

    public void setParaMap(Map<String, String> paraMap) {
        this.paraMap = paraMap;
    }

    public String getRetrieval() {
        return retrieval;
    }

    public void setRetrieval(String retrieval) {
        this.retrieval = retrieval;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Map<String, String> getCustomTokenMap() {
        return customTokenMap;
    }

    public void setCustomTokenMap(Map<String, String> customTokenMap) {
        this.customTokenMap = customTokenMap;
    }
}
