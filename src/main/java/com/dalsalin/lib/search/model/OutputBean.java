package com.dalsalin.lib.search.model;

import com.dalsalin.common.util.EncodeUtils;
import com.dalsalin.common.util.JsonMapper;
import com.dalsalin.common.util.StringUtils;
import com.dalsalin.lib.search.remoteapi.discover.model.DiscoverTemplet;

import java.util.ArrayList;
import java.util.List;

/**
 * The setters replace the whole field and nothing here copies or validates a page or cluster, so
 * this bean shares whatever objects callers pass in.
 */
public class OutputBean {
    /**
     * Always typed for LocalTemplet items; a remote DiscoverTemplet page is converted item by item
     * before it is stored here.
     */
    private PageBean<LocalTemplet> pageBean;
    private Cluster                cluster;

    /**
     * Starts with an empty Cluster and PageBean so that toString and the getters work before
     * anything has been set.
     */
    public OutputBean() {
        this.cluster = new Cluster();
        this.pageBean = new PageBean<>();
    }

    /**
     * Stores the given references as they are, with no null check; toString needs both to be
     * non-null.
     */
    public OutputBean(Cluster cluster, PageBean<LocalTemplet> pageBean) {
        this.cluster = cluster;
        this.pageBean = pageBean;
    }

    @Override
    public String toString() {
        // Delegates to each field's own toString, so both fields must be non-null here. The no-arg
        // constructor guarantees that, but the two-arg constructor and the setters do not.
        return "OutputBean{" +
                "pageBean=" + pageBean.toString() +
                ", cluster=" + cluster.toString() +
                '}';
    }


    /**
     * A null bean is rejected up front with a NullPointerException whose message names the empty
     * instance, instead of being handed on to the mapper.
     */
    public static String toJson(OutputBean outputBean) {
        if (null == outputBean) {
            throw new NullPointerException("转换为json时，OutputBean实例为空");
        }
        // Creates a fresh JsonMapper on every call, so conversions share no mapper instance.
        return new JsonMapper().toJson(outputBean);
    }

    /**
     * There are three outcomes: blank input gives null, text that JsonMapper.isJson rejects throws
     * IllegalArgumentException, and anything else is mapped onto a new OutputBean. Callers must
     * handle both a null return and an exception.
     */
    public static OutputBean fromJson(String outputBeanJson) {
        if (StringUtils.isBlank(outputBeanJson)) {
            return null;
        } else {
            if (JsonMapper.isJson(outputBeanJson)) {
                return new JsonMapper().fromJson(outputBeanJson, OutputBean.class);
            } else {
                throw new IllegalArgumentException("转换为OutputBean时，json格式不正确");
            }
        }
    }

    /**
     * json格式 双层转义
     */
    public static String toDoubleEscapeJson(OutputBean outputBean) {
        // Serializes first and then applies escapeJS twice. A null bean therefore fails inside
        // toJson with its NullPointerException before any escaping is done. Both layers are
        // removed again only by fromDoubleEscapeJson.
        return EncodeUtils.escapeJS(EncodeUtils.escapeJS(toJson(outputBean)));
    }

    /**
     * json格式 双层反转义
     */
    public static OutputBean fromDoubleEscapeJson(String outputBeanJson) {
        // Blank input returns null before any unescaping. Otherwise both layers are undone and the
        // text still goes through fromJson's checks, so text that does not unescape to JSON throws
        // IllegalArgumentException.
        if (StringUtils.isBlank(outputBeanJson)) {
            return null;
        } else {
            return fromJson(EncodeUtils.unescapeJS(EncodeUtils.unescapeJS(outputBeanJson)));//双层反转义
        }
    }



    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    public PageBean<LocalTemplet> getPageBean() {
        return pageBean;
    }

    /**
     * Has the same effect as setPageBean: both replace the stored page reference without copying
     * it.
     */
    public void setLocalPageBean(PageBean<LocalTemplet> pageBean) {
        this.pageBean = pageBean;
    }

    public void setPageBean(PageBean<LocalTemplet> pageBean) {
        this.pageBean = pageBean;
    }

    /**
     * @param pageBean 其中的DiscoverTemplet都会转换为LocalTemplet
     */
    public void setRemotePageBean(PageBean<DiscoverTemplet> pageBean) {
        // Builds a fresh page rather than casting, because the item type differs. Only the eight
        // paging values set below are carried over from the source page.
        PageBean<LocalTemplet> p = new PageBean<>();

        p.setBeginPage(pageBean.getBeginPage());
        p.setCurrentPage(pageBean.getCurrentPage());
        p.setEndPage(pageBean.getEndPage());
        p.setPageServlet(pageBean.getPageServlet());
        p.setPagesize(pageBean.getPagesize());
        p.setShowPage(pageBean.getShowPage());
        p.setTotalData(pageBean.getTotalData());
        p.setTotalPage(pageBean.getTotalPage());

        // Each DiscoverTemplet becomes a new LocalTemplet in the same order, so item positions
        // match between source and result; this method only reads the source list.
        List<LocalTemplet> list = new ArrayList<>();
        // An empty source list yields an empty list in the new page.
        for (DiscoverTemplet dis : pageBean.getList()) {
            list.add(new LocalTemplet().castFromDiscoverTemplet(dis));
        }
        p.setList(list);

        // The field is replaced only after every item has converted; if a conversion throws, the
        // previously stored page stays in place.
        this.pageBean = p;
    }

    /**
     * Manual check that prints a default bean, then parses the embedded sample and prints the
     * resource id of the first item in its page.
     */
    public static void main(String[] args) {
        OutputBean outputBean = new OutputBean();
        System.out.println(outputBean.toString());

        // The sample has top-level pageBean and cluster objects. Its totalData of 98 with a
        // pagesize of 10 matches its totalPage of 10, and its list holds ten items.
        String testJson = "{\"pageBean\":{\"totalData\":98,\"pagesize\":10,\"totalPage\":10,\"currentPage\":1,\"showPage\":10,\"beginPage\":0,\"endPage\":0,\"hasPreviousPage\":false,\"hasNextPage\":true,\"pageServlet\":\"\",\"list\":[{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2017\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/d4c5c1e6b6697daac944751bc3b2f2a8.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"梳妆台\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000426\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2003\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/b179c52687bbc5a8feeba90cc42f6399.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"高怀德兵下河东6\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000411\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2003\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/33c7e83a8ab4c5fb76fe22a51fdd5f2c.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"高怀德兵下河东5\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000401\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2008\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/086f0673f948b980366f0a06ffa1d4d8.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"陆军长三会韩德勤一\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000398\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2008\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/9d1778f2f6e751c96dc0b7998d4e3184.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"丁家汤包\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000394\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2007\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/076675dd781dc10c328b62a6cda6cfa9.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"吴家锣鼓\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000371\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2003\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/d74e61a45707e82cdc1f5d3959c67122.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"杨六郎篡御状1\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000349\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2003\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/452f2ad271b15e61b90b1fe9fec50179.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"杨六郎篡御状6\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000348\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2000\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/e0769fc51be0b0e13bf10c6c1583f33f.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"天岗锣鼓\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000337\"},{\"basic_contact\":\"\",\"basic_source_vo\":null,\"basic_sourcename\":null,\"basic_category_no\":null,\"basic_contributor\":null,\"basic_page\":\"\",\"date_public\":null,\"basic_date_time\":null,\"basic_description\":\"\",\"basic_source_name\":\"\",\"proc_channel\":\"26\",\"proc_dxid\":\"\",\"basic_creator\":\"\",\"basic_date\":\"2009\",\"basic_publisher\":\"\",\"basic_source_no\":\"\",\"basic_title_url\":\"http://p.ananas.chaoxing.com/star3/origin/7ace4c527a7193b7ee049fcb3691bc00.jpg\",\"basic_identifier_1\":\"\",\"basic_identifier_2\":null,\"basic_title\":\"苏北大鼓2\",\"basic_cover_url\":null,\"special_organization\":null,\"proc_enbody\":\"\",\"basic_keyword\":\"\",\"proc_inserttime\":null,\"patent_type\":null,\"special_complex_1\":null,\"zhizhen_title_url\":\"\",\"proc_fundproject_id\":null,\"basic_id_contact\":null,\"basic_classify_tagname\":null,\"begin\":0,\"pageSize\":0,\"resource_id\":\"d26000000000335\"}]},\"cluster\":{\"searchInfo\":null,\"choren\":null,\"authorList\":null,\"channelList\":[{\"id\":null,\"count\":\"48\",\"label\":\"25\",\"path\":null},{\"id\":null,\"count\":\"50\",\"label\":\"26\",\"path\":null}],\"yearList\":null,\"coreList\":null,\"comefromList\":null,\"classificationList\":null}}";
        OutputBean testOut = fromJson(testJson);
        // get(0) assumes the parsed list is non-empty, which holds for this sample's ten items.
        System.out.println(testOut.getPageBean().getList().get(0).getResource_id());
    }
}
