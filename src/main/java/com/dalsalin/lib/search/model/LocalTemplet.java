/*
 * Extends the discover result record with fields returned by general search. setValueByName fills
 * both these and the inherited fields from name/value pairs. For "view_elements" it also parses
 * the raw text into a key/value map. castFromDiscoverTemplet builds a new instance carrying over
 * the fields shared with a plain discover record.
 */
package com.dalsalin.lib.search.model;

import com.dalsalin.common.util.StringUtils;
import com.dalsalin.lib.search.remoteapi.discover.model.DiscoverTemplet;

import java.util.HashMap;
import java.util.Map;

public class LocalTemplet extends DiscoverTemplet{
    private String resource_id;// 一般检索返回字段
    private String view_elements;// 一般检索返回字段
    private String view_elements_json;// 一般检索返回字段
    private String foundation;// 一般检索返回字段
    private String screenshot;// 一般检索返回字段
    /**
     * Only setValueByName fills this, when it receives "view_elements"; calling setView_elements
     * directly leaves the map stale.
     */
    private Map<String, String> view_elements_map;// 由view_elements解析得到
    private Integer avenue_type; // 一般检索返回字段
    private String ssid;// 一般检索返回字段
    private String proc_class_id;// 一般检索返回字段
    @Override
    public String toString() {
        return "LocalTemplet{" +
                super.toString() +
                "resource_id='" + resource_id + '\'' +
                ", view_elements='" + view_elements + '\'' +
                ", view_elements_json='" + view_elements_json + '\'' +
                ", foundation='" + foundation + '\'' +
                ", screenshot='" + screenshot + '\'' +
                ", view_elements_map=" + view_elements_map +
                ", avenue_type=" + avenue_type +
                ", ssid=" + ssid +
                ", proc_class_id=" + proc_class_id +
                '}';
    }

    /**
     * 获得 课题编号
     */
    public String getProc_class_id() {
        return proc_class_id;
    }

    /**
     * 设置 课题编号
     */
    public void setProc_class_id(String proc_class_id) {
        this.proc_class_id = proc_class_id;
    }


    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }


    public String getView_elements() {
        return view_elements;
    }

    public void setView_elements(String view_elements) {
        this.view_elements = view_elements;
    }


    public String getFoundation() {
        return foundation;
    }

    public void setFoundation(String foundation) {
        this.foundation = foundation;
    }


    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    /**
     * The map is filled by setValueByName but can also be replaced directly here.
     */
    @Deprecated
    public Map<String, String> getView_elements_map() {
        return view_elements_map;
    }

    @Deprecated
    public void setView_elements_map(Map<String, String> view_elements_map) {
        this.view_elements_map = view_elements_map;
    }

    public Integer getAvenue_type() {
        return avenue_type;
    }

    public void setAvenue_type(Integer avenue_type) {
        this.avenue_type = avenue_type;
    }

    /**
     * 成果ID
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * 成果ID
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public void setValueByName(String fieldName, String value) {
        // Matching is exact and case-sensitive. Unknown names are silently ignored, and a null
        // name throws NullPointerException. "proc_file_link" and "basic_title_url" both set
        // basic_title_url, so whichever arrives last wins, and "detaiurl" sets zhizhen_title_url.
        if (fieldName.equals("basic_title")) {
            setBasic_title(value);
        } else if (fieldName.equals("basic_creator")) {
            setBasic_creator(value);
        } else if (fieldName.equals("basic_publisher")) {
            setBasic_publisher(value);
        } else if (fieldName.equals("basic_keyword")) {
            setBasic_keyword(value);
        } else if (fieldName.equals("basic_contact")) {
            setBasic_contact(value);
        } else if (fieldName.equals("basic_source_name")) {
            setBasic_source_name(value);
        } else if (fieldName.equals("basic_date")) {
            setBasic_date(value);
        } else if (fieldName.equals("basic_identifier_1")) {
            setBasic_identifier_1(value);
        } else if (fieldName.equals("basic_description")) {
            setBasic_description(value);
        } else if (fieldName.equals("basic_source_no")) {
            setBasic_source_no(value);
        } else if (fieldName.equals("basic_page")) {
            setBasic_page(value);
        } else if (fieldName.equals("proc_enbody")) {
            setProc_enbody(value);
        } else if (fieldName.equals("proc_channel")) {
            setProc_channel(value);
        } else if (fieldName.equals("proc_dxid")) {
            setProc_dxid(value);
        } else if (fieldName.equals("proc_file_link")) {
            setBasic_title_url(value);
        } else if (fieldName.equals("detaiurl")) {
            setZhizhen_title_url(value);
        } else if (fieldName.equals("resource_id")) {
            setResource_id(value);
        } else if (fieldName.equals("basic_title_url")) {
            setBasic_title_url(value);
        } else if (fieldName.equals("view_elements")) {
            setView_elements(value);
            // 按半角/全角分号拆分条目,再按半角/全角冒号拆分键值
            Map<String, String> map = new HashMap<String, String>();
            // Splits entries on ASCII or full-width semicolons. Each entry is split only at its
            // first colon of either width, so "a:1；b：2;t:10:30;c" yields a=1, b=2, t=10:30 and
            // drops c. A repeated key keeps its last value, and a null value throws here after the
            // raw string is already stored.
            String[] args = value.split(";|；");
            for (String a : args) {
                String[] val = a.split(":|：", 2);
                if (val.length > 1) {
                    map.put(val[0], val[1]);
                }
            }
            setView_elements_map(map);
        } else if (fieldName.equals("view_elements_json")) {
            setView_elements_json(value);
        } else if (fieldName.equals("foundation")) {
            setFoundation(value);
        } else if (fieldName.equals("screenshot")) {
            setScreenshot(value);
        } else if (fieldName.equals("avenue_type")) {
            // Blank input stores 0 instead of null; non-numeric text throws NumberFormatException.
            if (StringUtils.isNotBlank(value))
                setAvenue_type(Integer.valueOf(value));
            else setAvenue_type(0);

        } else if (fieldName.equals("ssid")) {
            setSsid(value);
        } else if (fieldName.equals("proc_class_id")) {
            setProc_class_id(value);
        }
    }

    /**
     * Returns a fresh instance and leaves this one unchanged. The fields declared in this class
     * stay null. basic_title_url ends up with dis's value, because its setter is called again
     * after the zhizhen URL.
     */
    public LocalTemplet castFromDiscoverTemplet(DiscoverTemplet dis){
         LocalTemplet localTemplet=new LocalTemplet();
        localTemplet.setBasic_title(dis.getBasic_title());
        localTemplet.setBasic_creator(dis.getBasic_creator());
        localTemplet.setBasic_publisher(dis.getBasic_publisher());
        localTemplet.setBasic_keyword(dis.getBasic_keyword());
        localTemplet.setBasic_contact(dis.getBasic_contact());
        localTemplet.setBasic_source_name(dis.getBasic_source_name());
        localTemplet.setBasic_date(dis.getBasic_date());
        localTemplet.setBasic_identifier_1(dis.getBasic_identifier_1());
        localTemplet.setBasic_description(dis.getBasic_description());
        localTemplet.setBasic_source_no(dis.getBasic_source_no());
        localTemplet.setBasic_page(dis.getBasic_page());
        localTemplet.setProc_enbody(dis.getProc_enbody());
        localTemplet.setProc_channel(dis.getProc_channel());
        localTemplet.setProc_dxid(dis.getProc_dxid());
        localTemplet.setBasic_title_url(this.getBasic_title_url());
        localTemplet.setZhizhen_title_url(dis.getZhizhen_title_url());
        localTemplet.setBasic_title_url(dis.getBasic_title_url());
    return  localTemplet;

    }

    public String getView_elements_json() {
        return view_elements_json;
    }

    public void setView_elements_json(String view_elements_json) {
        this.view_elements_json = view_elements_json;
    }

}
