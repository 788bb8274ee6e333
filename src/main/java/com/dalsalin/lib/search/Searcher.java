/*
 * Maps a parameter of type IN to a search result of type OUT.
 */
package com.dalsalin.lib.search;

public interface Searcher<OUT, IN> {
    OUT search(IN params);
}
