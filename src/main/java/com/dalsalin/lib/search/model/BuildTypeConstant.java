/*
 * Package-private build-type code 1, for when neither shortPageIndex nor searchFieldId exists.
 */
package com.dalsalin.lib.search.model;

class BuildTypeConstant {
    /**
     * shortPageIndex与searchFieldId都不存在
     */
    static int SPID_AND_SFID_NOT_EFFECTIVE = 1;
}
