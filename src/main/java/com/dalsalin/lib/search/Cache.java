/*
 * Stores one value and reports by boolean whether it was stored.
 */
package com.dalsalin.lib.search;

public interface Cache<T> {
    boolean cached(T t);
}
