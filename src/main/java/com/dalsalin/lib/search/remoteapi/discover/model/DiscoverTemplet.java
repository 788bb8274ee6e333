/*
 * Models one record returned by the discover API. It has one String field per returned attribute
 * and two int paging fields. The attribute field names match, one to one, the names in the
 * datainfo.fields list of DiscoverConstant.DATAINFOSTR. Values come in through the per-field
 * setters or through setValueByName, which sends a subset of attribute names to setters by string
 * comparison. Nothing is checked: each String field stays null until set, and begin and pageSize
 * start at 0.
 */
package com.dalsalin.lib.search.remoteapi.discover.model;

/***
 *   接口返回的实体类
 *
 * */
public class DiscoverTemplet {

	/**
	 * Every String field starts null, and toString shows an unset one as basic_contact='null',
	 * because concatenating a null gives the text null.
	 */
	private String   basic_contact;
	private String basic_source_vo;
	/**
	 * basic_sourcename and basic_source_name are separate fields, and setValueByName writes only
	 * basic_source_name.
	 */
	private String basic_sourcename;

	private String basic_category_no;
	private String basic_contributor;
	private String basic_page;
	/**
	 * Date-like values here and in basic_date_time, basic_date and proc_inserttime are raw
	 * strings, and nothing in this class parses them or checks their format.
	 */
	private String date_public;

	private String basic_date_time;
	private String basic_description;
	private String basic_source_name;
	private String proc_channel;

	private String proc_dxid;
	private String basic_creator;
	private String basic_date;
	private String basic_publisher;

	private String basic_source_no;
	/**
	 * setValueByName fills this field under the name proc_file_link, not basic_title_url.
	 */
	private String basic_title_url;
	/**
	 * Only basic_identifier_1 can be reached through setValueByName; basic_identifier_2 needs its
	 * own setter.
	 */
	private String basic_identifier_1;
	private String basic_identifier_2;

	private String basic_title;
	private String  basic_cover_url;
	private String  special_organization;
	private String  proc_enbody;

	private String  basic_keyword;
	private String  proc_inserttime;
	private String patent_type;
	private String  special_complex_1;

	/**
	 * setValueByName fills this field under the name detaiurl.
	 */
	private String  zhizhen_title_url;
	private String  proc_fundproject_id;
	private String  basic_id_contact;
	private String  basic_classify_tagname;


	/**
	 * 分页参数
	 * */
	private int begin;
    /**
     * begin and pageSize are not in DATAINFOSTR and have no branch in setValueByName, so they
     * change only through their setters and read 0 until then.
     */
    private int pageSize;

	@Override
	public String toString() {
		// Prints the fields in declaration order, with the attribute strings first and then begin
		// and pageSize. String values are wrapped in single quotes and the two ints are printed
		// bare, e.g. ..., begin=0, pageSize=10}.
		return "DiscoverTemplet{" +
				"basic_contact='" + basic_contact + '\'' +
				", basic_source_vo='" + basic_source_vo + '\'' +
				", basic_sourcename='" + basic_sourcename + '\'' +
				", basic_category_no='" + basic_category_no + '\'' +
				", basic_contributor='" + basic_contributor + '\'' +
				", basic_page='" + basic_page + '\'' +
				", date_public='" + date_public + '\'' +
				", basic_date_time='" + basic_date_time + '\'' +
				", basic_description='" + basic_description + '\'' +
				", basic_source_name='" + basic_source_name + '\'' +
				", proc_channel='" + proc_channel + '\'' +
				", proc_dxid='" + proc_dxid + '\'' +
				", basic_creator='" + basic_creator + '\'' +
				", basic_date='" + basic_date + '\'' +
				", basic_publisher='" + basic_publisher + '\'' +
				", basic_source_no='" + basic_source_no + '\'' +
				", basic_title_url='" + basic_title_url + '\'' +
				", basic_identifier_1='" + basic_identifier_1 + '\'' +
				", basic_identifier_2='" + basic_identifier_2 + '\'' +
				", basic_title='" + basic_title + '\'' +
				", basic_cover_url='" + basic_cover_url + '\'' +
				", special_organization='" + special_organization + '\'' +
				", proc_enbody='" + proc_enbody + '\'' +
				", basic_keyword='" + basic_keyword + '\'' +
				", proc_inserttime='" + proc_inserttime + '\'' +
				", patent_type='" + patent_type + '\'' +
				", special_complex_1='" + special_complex_1 + '\'' +
				", zhizhen_title_url='" + zhizhen_title_url + '\'' +
				", proc_fundproject_id='" + proc_fundproject_id + '\'' +
				", basic_id_contact='" + basic_id_contact + '\'' +
				", basic_classify_tagname='" + basic_classify_tagname + '\'' +
				", begin=" + begin +
				", pageSize=" + pageSize +
				'}';
	}

	/**
	 * The accessors below read and write the field directly, with no copying or checks. They are
	 * not listed in declaration order.
	 */
	public String getProc_fundproject_id() {
		return proc_fundproject_id;
	}

	public void setProc_fundproject_id(String proc_fundproject_id) {
		this.proc_fundproject_id = proc_fundproject_id;
	}

	public String getBasic_keyword() {
		return basic_keyword;
	}

	public String getBasic_identifier_2() {
		return basic_identifier_2;
	}

	public void setBasic_identifier_2(String basic_identifier_2) {
		this.basic_identifier_2 = basic_identifier_2;
	}

	public void setBasic_keyword(String basic_keyword) {
		this.basic_keyword = basic_keyword;
	}

	public String getProc_enbody() {
		return proc_enbody;
	}

	public void setProc_enbody(String proc_enbody) {
		this.proc_enbody = proc_enbody;
	}

	public String getBasic_description() {
		return basic_description;
	}

	public void setBasic_description(String basic_description) {
		this.basic_description = basic_description;
	}

	public String getBasic_sourcename() {
		return basic_sourcename;
	}

	public void setBasic_sourcename(String basic_sourcename) {
		this.basic_sourcename = basic_sourcename;
	}

	public String getSpecial_organization() {
		return special_organization;
	}

	public void setSpecial_organization(String special_organization) {
		this.special_organization = special_organization;
	}

	public String getBasic_source_name() {
		return basic_source_name;
	}

	public void setBasic_source_name(String basic_source_name) {
		this.basic_source_name = basic_source_name;
	}

	public String getProc_channel() {
		return proc_channel;
	}

	public void setProc_channel(String proc_channel) {
		this.proc_channel = proc_channel;
	}

	public String getProc_dxid() {
		return proc_dxid;
	}

	public void setProc_dxid(String proc_dxid) {
		this.proc_dxid = proc_dxid;
	}

	public String getBasic_creator() {
		return basic_creator;
	}

	public void setBasic_creator(String basic_creator) {
		this.basic_creator = basic_creator;
	}

	public String getBasic_date() {
		return basic_date;
	}

	public void setBasic_date(String basic_date) {
		this.basic_date = basic_date;
	}



	public String getBasic_publisher() {
		return basic_publisher;
	}

	public void setBasic_publisher(String basic_publisher) {
		this.basic_publisher = basic_publisher;
	}

	public String getBasic_source_no() {
		return basic_source_no;
	}

	public void setBasic_source_no(String basic_source_no) {
		this.basic_source_no = basic_source_no;
	}



	public String getBasic_title_url() {
		return basic_title_url;
	}

	public void setBasic_title_url(String basic_title_url) {
		this.basic_title_url = basic_title_url;
	}

	public String getBasic_identifier_1() {
		return basic_identifier_1;
	}

	public void setBasic_identifier_1(String basic_identifier_1) {
		this.basic_identifier_1 = basic_identifier_1;
	}

	public String getBasic_title() {
		return basic_title;
	}

	public void setBasic_title(String basic_title) {
		this.basic_title = basic_title;
	}

	public String getBasic_contact() {
		return basic_contact;
	}

	public void setBasic_contact(String basic_contact) {
		this.basic_contact = basic_contact;
	}

	public String getBasic_source_vo() {
		return basic_source_vo;
	}

	public void setBasic_source_vo(String basic_source_vo) {
		this.basic_source_vo = basic_source_vo;
	}

	public String getBasic_category_no() {
		return basic_category_no;
	}

	public void setBasic_category_no(String basic_category_no) {
		this.basic_category_no = basic_category_no;
	}

	public String getBasic_contributor() {
		return basic_contributor;
	}

	public void setBasic_contributor(String basic_contributor) {
		this.basic_contributor = basic_contributor;
	}

	public String getBasic_page() {
		return basic_page;
	}

	public void setBasic_page(String basic_page) {
		this.basic_page = basic_page;
	}

	public String getDate_public() {
		return date_public;
	}

	public void setDate_public(String date_public) {
		this.date_public = date_public;
	}

	public String getBasic_date_time() {
		return basic_date_time;
	}

	public void setBasic_date_time(String basic_date_time) {
		this.basic_date_time = basic_date_time;
	}

	public String getBasic_cover_url() {
		return basic_cover_url;
	}

	public void setBasic_cover_url(String basic_cover_url) {
		this.basic_cover_url = basic_cover_url;
	}

	public String getProc_inserttime() {
		return proc_inserttime;
	}

	public void setProc_inserttime(String proc_inserttime) {
		this.proc_inserttime = proc_inserttime;
	}

	public String getPatent_type() {
		return patent_type;
	}

	public void setPatent_type(String patent_type) {
		this.patent_type = patent_type;
	}

	public String getSpecial_complex_1() {
		return special_complex_1;
	}

	public void setSpecial_complex_1(String special_complex_1) {
		this.special_complex_1 = special_complex_1;
	}

	public String getZhizhen_title_url() {
		return zhizhen_title_url;
	}

	public void setZhizhen_title_url(String zhizhen_title_url) {
		this.zhizhen_title_url = zhizhen_title_url;
	}

	/**
	 * No rule ties begin to pageSize; zero or negative values are stored and returned as given.
	 */
	public int getBegin() {
		return begin;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * This field and basic_classify_tagname have no branch in setValueByName, so their values must
	 * be set directly.
	 */
	public String getBasic_id_contact() {
		return basic_id_contact;
	}

	public void setBasic_id_contact(String basic_id_contact) {
		this.basic_id_contact = basic_id_contact;
	}

	public String getBasic_classify_tagname() {
		return basic_classify_tagname;
	}

	public void setBasic_classify_tagname(String basic_classify_tagname) {
		this.basic_classify_tagname = basic_classify_tagname;
	}

	/**
	 * Checks name against a fixed chain of exact, case-sensitive equals tests and calls the first
	 * matching setter. A name outside the chain, such as basic_source_vo or begin, is ignored
	 * without error. A null name throws NullPointerException at the first equals call, while a
	 * null value is stored as given. For example, setValueByName("basic_title", "X") leaves
	 * getBasic_title() returning "X".
	 */
	public void setValueByName(String name, String value) {
		if (name.equals("basic_title")) {
			this.setBasic_title(value);
		} else if (name.equals("basic_creator")) {
			this.setBasic_creator(value);
		} else if (name.equals("basic_publisher")) {
			this.setBasic_publisher(value);
		} else if (name.equals("basic_keyword")) {
			this.setBasic_keyword(value);
		} else if (name.equals("basic_contact")) {
			this.setBasic_contact(value);
		} else if (name.equals("basic_source_name")) {
			this.setBasic_source_name(value);
		} else if (name.equals("basic_date")) {
			this.setBasic_date(value);
		} else if (name.equals("basic_identifier_1")) {
			this.setBasic_identifier_1(value);
		} else if (name.equals("basic_description")) {
			this.setBasic_description(value);
		} else if (name.equals("basic_source_no")) {
			this.setBasic_source_no(value);
		} else if (name.equals("basic_page")) {
			this.setBasic_page(value);
		} else if (name.equals("proc_enbody")) {
			this.setProc_enbody(value);
		} else if (name.equals("proc_channel")) {
			this.setProc_channel(value);
		} else if (name.equals("proc_dxid")) {
			this.setProc_dxid(value);
		} else if(name.equals("proc_file_link")){
			this.setBasic_title_url(value);
		}
		else if(name.equals("detaiurl")){
			this.setZhizhen_title_url(value);
		}
	}
}
