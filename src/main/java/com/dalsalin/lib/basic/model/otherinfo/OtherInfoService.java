/*
 * Read-only view of the two text values that BaseOtherInfo stores.
 */
package com.dalsalin.lib.basic.model.otherinfo;

public interface OtherInfoService {
    String getResearchDirection();

    String getIdentity();
}
