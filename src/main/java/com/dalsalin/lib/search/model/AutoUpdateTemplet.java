/*
 * Data holder that extends LocalTemplet with per-record publication metadata: citation counts,
 * reading and download figures, Chinese and English impact factors, a set of id strings, and
 * creation and modification dates. It holds no logic; each field is set and read only through its
 * own getter and setter, and no method derives one field from another. Int fields start at 0 and
 * object fields start as null until set.
 */
package com.dalsalin.lib.search.model;

import java.util.Date;

public class AutoUpdateTemplet extends LocalTemplet {

    /**
     * An unset count reads as 0, the same as a real count of zero.
     */
    private int proc_quote;         //被引
    private String detaiurl;        //知网原文链接
    private String avenue;          //刊物或期号
    /**
     * Stored on its own; nothing here adds cnki_yycount, wf_yycount and cqvip_yycount into it, so
     * a caller must set it to match if needed.
     */
    private int yycount;            //全部渠道引用数
    /**
     * Impact factors are kept as strings, so a value comes back exactly as set with no rounding or
     * numeric parsing, and comes back null if it was never set.
     */
    private String impact_factor_ch;//影响因子中文
    private String impact_factor_en;//影响因子英文
    private int cnki_yycount;       //知网引用数
    private int wf_yycount;         //万方引用数
    private int cqvip_yycount;      //维普引用数
    /**
     * Unlike the int citation counts, the view and download figures are strings, so they can be
     * null and must be parsed before any arithmetic.
     */
    private String ware_page_view;  //阅读人次
    private String download_count;  //下载人次
    private String proc_year;       //年代
    private String basic_id_keyword;//关键词ID
    private String basic_contact_id;//作者及工作单位ID
    private String proc_channel_id; //属性变量L_xxxxID
    private String basic_keyword_id;//关键词分词ID
    private String basic_creator_id;//作者及作者单位分词ID
    private String basic_data_id;   //加载时间ID
    private String magid;           //杂志ID
    private String jourid;          //期号ID
    private String basic_id_creator;//作者ID
    private String basic_id_date;   //日期ID

    /**
     * These timestamps use camelCase accessors, getGmtCreate and getGmtModified, unlike the
     * underscore names of the other fields, so code that maps by property name must use these
     * names.
     */
    private Date gmtCreate;         // 创建时间
    private Date gmtModified;       // 更新时间

    public int getProc_quote() {
        return proc_quote;
    }

    public void setProc_quote(int proc_quote) {
        this.proc_quote = proc_quote;
    }

    public String getDetaiurl() {
        return detaiurl;
    }

    public void setDetaiurl(String detaiurl) {
        this.detaiurl = detaiurl;
    }

    public String getAvenue() {
        return avenue;
    }

    public void setAvenue(String avenue) {
        this.avenue = avenue;
    }

    /**
     * Returns the stored Date reference, so a caller that changes it also changes this object.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getYycount() {
        return yycount;
    }

    public void setYycount(int yycount) {
        this.yycount = yycount;
    }

    public String getImpact_factor_ch() {
        return impact_factor_ch;
    }

    public void setImpact_factor_ch(String impact_factor_ch) {
        this.impact_factor_ch = impact_factor_ch;
    }

    public String getImpact_factor_en() {
        return impact_factor_en;
    }

    public void setImpact_factor_en(String impact_factor_en) {
        this.impact_factor_en = impact_factor_en;
    }

    public int getCnki_yycount() {
        return cnki_yycount;
    }

    public void setCnki_yycount(int cnki_yycount) {
        this.cnki_yycount = cnki_yycount;
    }

    public int getWf_yycount() {
        return wf_yycount;
    }

    public void setWf_yycount(int wf_yycount) {
        this.wf_yycount = wf_yycount;
    }

    public int getCqvip_yycount() {
        return cqvip_yycount;
    }

    public void setCqvip_yycount(int cqvip_yycount) {
        this.cqvip_yycount = cqvip_yycount;
    }

    public String getWare_page_view() {
        return ware_page_view;
    }

    public void setWare_page_view(String ware_page_view) {
        this.ware_page_view = ware_page_view;
    }

    public String getDownload_count() {
        return download_count;
    }

    public void setDownload_count(String download_count) {
        this.download_count = download_count;
    }

    public String getProc_year() {
        return proc_year;
    }

    public void setProc_year(String proc_year) {
        this.proc_year = proc_year;
    }

    public String getBasic_id_keyword() {
        return basic_id_keyword;
    }

    public void setBasic_id_keyword(String basic_id_keyword) {
        this.basic_id_keyword = basic_id_keyword;
    }

    public String getBasic_contact_id() {
        return basic_contact_id;
    }

    public void setBasic_contact_id(String basic_contact_id) {
        this.basic_contact_id = basic_contact_id;
    }

    public String getProc_channel_id() {
        return proc_channel_id;
    }

    public void setProc_channel_id(String proc_channel_id) {
        this.proc_channel_id = proc_channel_id;
    }

    public String getBasic_keyword_id() {
        return basic_keyword_id;
    }

    public void setBasic_keyword_id(String basic_keyword_id) {
        this.basic_keyword_id = basic_keyword_id;
    }

    public String getBasic_creator_id() {
        return basic_creator_id;
    }

    public void setBasic_creator_id(String basic_creator_id) {
        this.basic_creator_id = basic_creator_id;
    }

    public String getBasic_data_id() {
        return basic_data_id;
    }

    public void setBasic_data_id(String basic_data_id) {
        this.basic_data_id = basic_data_id;
    }

    /**
     * Both magid and jourid are stored exactly as given, and no check links a jourid to its magid.
     */
    public String getMagid() {
        return magid;
    }

    public void setMagid(String magid) {
        this.magid = magid;
    }

    public String getJourid() {
        return jourid;
    }

    public void setJourid(String jourid) {
        this.jourid = jourid;
    }

    public String getBasic_id_creator() {
        return basic_id_creator;
    }

    public void setBasic_id_creator(String basic_id_creator) {
        this.basic_id_creator = basic_id_creator;
    }

    /**
     * Like the other id strings, this is returned as stored with no format check.
     */
    public String getBasic_id_date() {
        return basic_id_date;
    }

    public void setBasic_id_date(String basic_id_date) {
        this.basic_id_date = basic_id_date;
    }
}
