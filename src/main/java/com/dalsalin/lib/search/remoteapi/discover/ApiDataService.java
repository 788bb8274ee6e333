/*
 * Defines a generic contract that takes a request parameter object and returns remote API data as
 * a string.
 */
package com.dalsalin.lib.search.remoteapi.discover;

public interface ApiDataService<P> {
     String getApiData(P p);
}
