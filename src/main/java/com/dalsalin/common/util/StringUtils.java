/*
 * Wraps the commons-lang3 string checks so that code in this package, such as JsonMapper, calls
 * only this class.
 */
package com.dalsalin.common.util;

/**
 * 字符串工具类，判定规则同commons-lang3的StringUtils
 */
public class StringUtils {

    /**
     * 为null、空串或仅含空白字符时为true
     */
    public static boolean isBlank(CharSequence cs) {
        return org.apache.commons.lang3.StringUtils.isBlank(cs);
    }

    /**
     * isBlank的反向判定
     */
    public static boolean isNotBlank(CharSequence cs) {
        // So isNotBlank gives false for null, "" and text made only of spaces.
        return !isBlank(cs);
    }

    /**
     * 为null或空串时为true
     */
    public static boolean isEmpty(CharSequence cs) {
        // Unlike isBlank, text made only of spaces counts as non-empty here, so
        // JsonMapper.fromJson still tries to parse it.
        return org.apache.commons.lang3.StringUtils.isEmpty(cs);
    }

    /**
     * 全部参数都不为blank时为true
     */
    public static boolean isNoneBlank(CharSequence... css) {
        return org.apache.commons.lang3.StringUtils.isNoneBlank(css);
    }
}
