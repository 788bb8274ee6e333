/*
 * Holds fixed settings for calls to the discover API. These are page sizes and page defaults, a
 * comma-separated list of document type codes, and the field-selection string for requests.
 */
package com.dalsalin.lib.search.remoteapi.discover.constant;

public final class DiscoverConstant {
    public static final int API_EXTRACT_PAGE_SIZE=100;
    /**
     * The codes are kept as one comma-separated string, not as a list.
     */
    public static final String ALL_DOC_TYPE="1,2,3,4,5,6,7,8,10,11,12,13,15,19,21";
    public static final int DEFAULT_EACH_PAGE_DATA_SIZE=10;
    public static final int DEFAULT_SHOW_PAGE_SIZE=10;
    public static final int DEFAULT_CURRENT_PAGE_NUMBER=1;
    /**
     * Has a datainfo.fields(...) selection followed by more comma-separated names. Each name
     * inside the parentheses has a matching String field in DiscoverTemplet.
     */
    public static final  String DATAINFOSTR="datainfo.fields(basic_description,basic_sourcename,proc_enbody,patent_type,basic_source_no,basic_identifier_1,special_complex_1,basic_contributor,basic_category_no,basic_page,basic_publisher,basic_cover_url,basic_title_url," +
            "basic_date_time,special_organization,basic_contact,basic_source_name,basic_source_vo,proc_dxid,proc_channel,basic_date,basic_keyword,basic_creator,date_public,zhizhen_title_url,basic_title,proc_inserttime,proc_fundproject_id," +
            "basic_identifier_2,basic_id_contact,basic_classify_tagname),channel,year,author,core,authorcompy,keyword,mag,specialfenlei,searchinfo";
}
