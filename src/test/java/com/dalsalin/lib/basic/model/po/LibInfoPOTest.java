/*
 * Checks that LibInfoPO.clone gives an object equal to the original with the same hash, and that
 * changing the copy's domain makes the two unequal.
 */
package com.dalsalin.lib.basic.model.po;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class LibInfoPOTest {

    @Test
    public void cloneEqualsTheOriginalUntilAFieldChanges() throws Exception {
        LibInfoPO lib = new LibInfoPO();
        lib.setLibId(284);
        lib.setLibName("总馆");
        lib.setLibDomain("lib.example");

        LibInfoPO copy = lib.clone();
        assertEquals(lib, copy);
        assertEquals(lib.hashCode(), copy.hashCode());

        copy.setLibDomain("other.example");
        assertNotEquals(lib, copy);
    }
}
