package com.dalsalin.lib.search;

public interface WebApiChecker<T> {

    /**
     * check api meta info
     *
     * @param t
     * @return
     */
    boolean checkApiInfo(T t);
}
