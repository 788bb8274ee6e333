/*
 * Fetches a string from a remote API through the subclass's callApi and keeps it in one instance
 * field. callApiAndCached returns at once while a non-blank value is held; otherwise it calls the
 * API, checks the result and stores it through cached.
 */
package com.dalsalin.lib.search;

import com.dalsalin.common.util.StringUtils;

public abstract class AbstractWebApiCallerCache<P> implements WebApiCaller<P>, Cache<String>, WebApiChecker<String> {


    /**
     * api缓存
     */
    private String apiInfoCache = null;


    /**
     * 以api元文的形式进行第三方远端接口调用的具体板式，由具体实现类实现，必须实现
     *
     * @param params
     * @return
     */
    @Override
    public abstract String callApi(P params);

    /**
     * 检查远端api调用的结果，为空时仅打印错误信息
     *
     * @param apiInfo
     * @return
     */
    @Override
    public boolean checkApiInfo(String apiInfo) {
        // A blank or null value only prints a message; this base version returns true for any
        // input, and subclasses may override it to reject values.
        if (!StringUtils.isNotBlank(apiInfo)) {
            System.err.println("API info check failed");
        }
        return true;
    }

    /**
     * 缓存元文API信息,在server中默认缓存为变量值
     *
     * @param apiInfo
     * @return
     */
    @Override
    public boolean cached(String apiInfo) {
        // The else branch is reached only when a subclass overrides checkApiInfo to return false.
        if (this.checkApiInfo(apiInfo)) {
            this.setApiInfoCache(apiInfo);
            return true;
        } else {
            System.err.println("API info cached failed");
            return false;
        }
    }

    /**
     * run调用与cached封装
     *
     * @param p
     * @return
     */
    public boolean callApiAndCached(P p) {
        // A blank or null stored value does not count as cached, so the API is called again on the
        // next call.
        if (isApiInfoCacheExist()) {
            return true;
        }

        String apiInfoTemp = this.callApi(p);
        // The same value is checked twice, once here and once inside cached.
        return (this.checkApiInfo(apiInfoTemp) && this.cached(apiInfoTemp));
    }

    /**
     * 调用前判定元文API是否缓存且存在
     *
     * @return
     */
    protected boolean isApiInfoCacheExist() {
        return StringUtils.isNotBlank(this.getApiInfoCache());
    }


    public String getApiInfoCache() {
        return apiInfoCache;
    }

    public void setApiInfoCache(String apiInfoCache) {
        this.apiInfoCache = apiInfoCache;
    }

}
