package com.dalsalin.lib.search;

/**
 * interface for builder design pattern
 *
 * @param <T>
 */
public interface Builder<T> {
    T build();
}
