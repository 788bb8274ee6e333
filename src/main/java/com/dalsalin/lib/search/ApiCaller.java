package com.dalsalin.lib.search;

/**
 * api call
 *
 * @param <T> return type
 * @param <P> api calling params
 */
public interface ApiCaller<T, P> {
    T callApi(P params);
}
