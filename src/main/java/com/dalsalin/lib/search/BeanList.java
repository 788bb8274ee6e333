/*
 * Converts one input of type T into a list of E.
 */
package com.dalsalin.lib.search;

import java.util.List;

public interface BeanList<E, T> {
    List<E> toBeanList(T t);
}
