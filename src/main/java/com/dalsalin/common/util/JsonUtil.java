/*
 * Parses JSON text with json-lib, either into a map of an object's fields or into a typed list
 * built from an array's elements.
 */
package com.dalsalin.common.util;

import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 基于json-lib的json解析
 */
public class JsonUtil {

    /**
     * json对象串转换为Map，其中的数组为JSONArray，对象为JSONObject
     */
    public static Map getMap4Json(String json) {
        return JSONObject.fromObject(json);
    }

    /**
     * json数组串转换为clazz实例的List
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getListFormJson(String json, Class<T> clazz) {
        // The cast is unchecked because toCollection returns a raw Collection.
        return (List<T>) JSONArray.toCollection(JSONArray.fromObject(json), clazz);
    }
}
