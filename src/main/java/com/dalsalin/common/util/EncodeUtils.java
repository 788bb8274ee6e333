/*
 * Escapes and unescapes text for use inside JavaScript string literals by handing each call
 * straight to the commons-text EcmaScript escaper.
 */
package com.dalsalin.common.util;

import org.apache.commons.text.StringEscapeUtils;

/**
 * 编码工具类
 */
public class EncodeUtils {

    /**
     * JavaScript(EcmaScript)转义
     */
    public static String escapeJS(String js) {
        return StringEscapeUtils.escapeEcmaScript(js);
    }

    /**
     * JavaScript(EcmaScript)反转义
     */
    public static String unescapeJS(String js) {
        return StringEscapeUtils.unescapeEcmaScript(js);
    }
}
