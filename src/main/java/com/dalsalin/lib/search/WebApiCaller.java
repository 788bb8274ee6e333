package com.dalsalin.lib.search;

/**
 * generic web api caller
 *
 * @param <P> call api params
 */
public interface WebApiCaller<P> extends ApiCaller<String, P> {
    /**
     * invoke remote service api. result in api meta info
     *
     * @param params
     * @return
     */
    @Override
    String callApi(P params);
}
