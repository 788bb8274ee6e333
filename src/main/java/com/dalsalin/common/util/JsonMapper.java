/*
 * Converts between JSON text and Java objects with one Jackson ObjectMapper per instance, turning
 * any parse or write failure into a null result instead of an exception. The Class overload of
 * fromJson builds a JavaType and passes it to the JavaType overload, so both share the
 * empty-string check and the error handling. createCollectionType supplies JavaTypes for generic
 * targets such as lists. isJson is static and uses a separate shared default mapper, so it needs
 * no instance.
 */
package com.dalsalin.common.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * 基于Jackson的json与对象互转，忽略对象中不存在的属性
 */
public class JsonMapper {

    private static final ObjectMapper TREE_READER = new ObjectMapper();

    private final ObjectMapper mapper;

    public JsonMapper() {
        this.mapper = new ObjectMapper();
        // Without this, a JSON field with no matching property would make readValue throw, and
        // fromJson would return null.
        this.mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * 对象转换为json串，失败时为null
     */
    public String toJson(Object object) {
        try {
            return mapper.writeValueAsString(object);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json串转换为clazz的实例，串为空或解析失败时为null
     */
    public <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, mapper.constructType(clazz));
    }

    /**
     * json串转换为javaType（如集合类型）的实例，串为空或解析失败时为null
     */
    public <T> T fromJson(String json, JavaType javaType) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mapper.readValue(json, javaType);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 构造集合类型，如 createCollectionType(ArrayList.class, DiscoverTemplet.class)
     */
    public JavaType createCollectionType(Class<?> collectionClass, Class<?>... elementClasses) {
        return mapper.getTypeFactory().constructParametricType(collectionClass, elementClasses);
    }

    /**
     * 是否为json对象或json数组
     */
    public static boolean isJson(String json) {
        if (StringUtils.isBlank(json)) {
            return false;
        }
        try {
            JsonNode node = TREE_READER.readTree(json);
            // Bare scalars such as 42 or "abc" parse fine but are not containers, so they give
            // false.
            return node != null && node.isContainerNode();
        } catch (IOException e) {
            return false;
        }
    }
}
