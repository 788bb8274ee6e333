/*
 * Unwraps a nested JSON response in three steps: the top-level "data" field, then the "datainfo"
 * string in the first element of that array, then the "data" field inside that string. Each step
 * calls the one before it and returns null when its input is null or its key is absent. Subclasses
 * supply the remote call and the conversion to beans, and the parent class handles caching.
 */
package com.dalsalin.lib.search.remoteapi.discover;

import com.dalsalin.common.util.JsonMapper;
import com.dalsalin.common.util.StringUtils;
import com.dalsalin.lib.search.AbstractWebApiCallerCache;
import com.dalsalin.lib.search.BeanList;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public abstract class AbstractDiscoverApiDataInfoService<P,E> extends AbstractWebApiCallerCache<P> implements ApiDataService<String>,BeanList<E,String>{

    @Override
    public abstract String callApi(P p);

    @Override
    public boolean checkApiInfo(String apiInfo) {
        // Rejects blank or non-JSON text before getApiData parses it as a JSON object.
        return StringUtils.isNotBlank(apiInfo)&& JsonMapper.isJson(apiInfo) ;
    }

    @Override
    public boolean cached(String apiInfo) {
        return super.cached(apiInfo);
    }

    @Override
    public boolean callApiAndCached(P p) {
        return super.callApiAndCached(p);
    }

    @Override
    protected boolean isApiInfoCacheExist() {
        return super.isApiInfoCacheExist();
    }

    @Override
    public String getApiInfoCache() {
        return super.getApiInfoCache();
    }

    @Override
    public void setApiInfoCache(String apiInfoCache) {
        super.setApiInfoCache(apiInfoCache);
    }

    @Override
    public abstract List<E> toBeanList(String s);


    @Override
    public String getApiData(String apiInfo) {
        if (checkApiInfo(apiInfo)) {
           Map map= JSONObject.fromObject(apiInfo);
            // toString returns a nested array or object as JSON text, so the next step can parse
            // it again.
            return map.containsKey("data") ? map.get("data").toString() : null;
        }
        return null;
    }

    public String getDiscoverApiDataInfo(String  apiInfo) {
        String apiData = getApiData(apiInfo);
        if (apiData != null) {
            JSONArray data = JSONArray.fromObject(apiData);
            // Only the first array element is read, and an empty array gives null; for example,
            // [{"datainfo":"{\"data\":[]}"}] yields {"data":[]}.
            Map data0 = data.isEmpty() ? Collections.emptyMap() : (Map) data.get(0);
            return data0.containsKey("datainfo") ? data0.get("datainfo").toString() : null;
        }
        return null;
    }
    public String getDiscoverApiDocData(String  apiInfo){
        String dataInfo = getDiscoverApiDataInfo(apiInfo);
        if (dataInfo != null) {
            // This string is parsed directly, without the checkApiInfo test.
            Map map= JSONObject.fromObject(dataInfo);
            return map.containsKey("data") ? map.get("data").toString() : null;
        }
        return null;
    }

}
