/*
 * Runs LibSearchServiceImpl.search end to end against the JSON-file-backed SearchService, covering
 * paging, facet counts, cluster refinement, year sorting, pages past the end and malformed
 * queries. The discover.data system property points the searches at the discover-test.json
 * resource for the whole class, and LibSearchIoServiceTest reuses the same setup and helpers.
 */
package com.dalsalin.lib.search.service.impl;

import com.dalsalin.lib.search.model.Cluster;
import com.dalsalin.lib.search.model.InputBean;
import com.dalsalin.lib.search.model.LocalTemplet;
import com.dalsalin.lib.search.model.OutputBean;
import com.dalsalin.lib.search.model.PageBean;
import com.dalsalin.lib.search.model.SearchFilter;
import com.dalsalin.lib.search.remoteapi.discover.model.ClusterTerm;
import com.dalsalin.lib.search.remoteapi.discover.service.impl.DiscoverApiDataInfoServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LibSearchServiceImplTest {

    private static final String RETRIEVAL = "T=图书馆 OR K=发现系统";

    /**
     * SearchService reads this property on every search, so it must be set before any test runs.
     * It is cleared afterwards so that later classes fall back to the sample data.
     */
    @BeforeClass
    public static void useTestRecords() throws Exception {
        File data = new File(LibSearchServiceImplTest.class.getResource("/discover-test.json").toURI());
        System.setProperty("discover.data", data.getPath());
    }

    @AfterClass
    public static void clearTestRecords() {
        System.clearProperty("discover.data");
    }

    /**
     * This helper is package-private so that LibSearchIoServiceTest can reuse it.
     */
    static OutputBean search(SearchFilter.BeanBuilder builder, Cluster cluster) {
        return new LibSearchServiceImpl().search(new InputBean(builder.build(), cluster));
    }

    static List<String> dxids(PageBean<LocalTemplet> pageBean) {
        List<String> dxids = new ArrayList<>();
        for (LocalTemplet templet : pageBean.getList()) {
            dxids.add(templet.getProc_dxid());
        }
        return dxids;
    }

    /**
     * Renders each term as id=count separated by spaces, in list order, which is highest count
     * first.
     */
    private static String terms(List<ClusterTerm> terms) {
        StringBuilder sb = new StringBuilder();
        for (ClusterTerm term : terms) {
            sb.append(term.getId()).append('=').append(term.getCount()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void searchReturnsPageTotalAndFacets() {
        // With 3 matches and a page size of 2 there are 2 pages, and page 2 holds only the third
        // record.
        OutputBean out = search(new SearchFilter.BeanBuilder("1", "1", 2, 2).retrieval(RETRIEVAL), null);

        PageBean<LocalTemplet> page = out.getPageBean();
        assertEquals(3, page.getTotalData());
        assertEquals(2, page.getTotalPage());
        assertEquals(1, page.getBeginPage());
        assertEquals(2, page.getEndPage());
        assertEquals(Collections.singletonList("000000000003"), dxids(page));
        assertEquals("'部署'", page.getList().get(0).getBasic_description());
        // The search words are each quoted and joined with '|'.
        assertEquals("'图书馆'|'发现系统'", out.getCluster().getSearchInfo());
        assertEquals("2=2 1=1", terms(out.getCluster().getChannelList()));
        // Authors are counted after splitting on ';'. Sorting is by count only, so terms with
        // equal counts keep the order in which they were first seen.
        assertEquals("张华=2 吴慰慈=1 李明=1", terms(out.getCluster().getAuthorList()));
        assertEquals("2008=1 2019=1 2020=1", terms(out.getCluster().getYearList()));
    }

    @Test
    public void clusterRefinesTheSearch() {
        Cluster channel = new Cluster();
        // Limiting the search to channel 2 leaves 2 of the 3 matches.
        channel.setChannelListByString("2");
        assertEquals(2, search(new SearchFilter.BeanBuilder("1", "1", 10, 1).retrieval(RETRIEVAL), channel)
                .getPageBean().getTotalData());

        Cluster author = new Cluster();
        // The author is ANDed into the retrieval, which narrows the result to one record.
        author.setAuthorList(new ClusterTerm().addModelById(Collections.singletonList("李明")));
        assertEquals(Collections.singletonList("000000000002"),
                dxids(search(new SearchFilter.BeanBuilder("1", "1", 10, 1).retrieval(RETRIEVAL), author).getPageBean()));

        Cluster searchInfo = new Cluster();
        // The search info becomes a Z term that matches title, keyword, creator or description,
        // and 2 records match it.
        searchInfo.setSearchInfo("'化工'|'学科服务'");
        assertEquals(2, search(new SearchFilter.BeanBuilder("1", "1", 10, 1).retrieval(RETRIEVAL), searchInfo)
                .getPageBean().getTotalData());
    }

    @Test
    public void sortUpAndDownOrdersByYear() {
        // up maps to yearasc and down to yeardesc, which compare basic_date as text, so the dxid
        // order flips between the two.
        SearchFilter.BeanBuilder up = new SearchFilter.BeanBuilder("1", "1", 10, 1).retrieval(RETRIEVAL).sort("up");
        assertEquals("[000000000001, 000000000002, 000000000003]", dxids(search(up, null).getPageBean()).toString());
        SearchFilter.BeanBuilder down = new SearchFilter.BeanBuilder("1", "1", 10, 1).retrieval(RETRIEVAL).sort("down");
        assertEquals("[000000000003, 000000000002, 000000000001]", dxids(search(down, null).getPageBean()).toString());
    }

    @Test
    public void pagePastTheEndIsEmptyWithTheTotal() {
        // Page 3 of size 2 starts at offset 5, beyond the 3 matches, so the list is empty while
        // the total still reports 3.
        OutputBean out = new LibSearchServiceImpl().search(new InputBean(
                new SearchFilter.BeanBuilder("1", "1", 2, 3).retrieval(RETRIEVAL).build(), null), "expert");
        assertEquals(3, out.getPageBean().getTotalData());
        assertEquals(Collections.emptyList(), out.getPageBean().getList());
    }

    @Test
    public void malformedRetrievalComesBackAsNoResult() {
        // An unclosed parenthesis and the unknown field X both fail to parse. The service reports
        // either as a total of 0 with a null list, unlike the empty list returned for a page past
        // the end.
        for (String retrieval : new String[]{"(T=图书馆", "X=图书馆"}) {
            OutputBean out = search(new SearchFilter.BeanBuilder("1", "1", 10, 1).retrieval(retrieval), null);
            assertEquals(0, out.getPageBean().getTotalData());
            assertNull(out.getPageBean().getList());
        }
    }

    @Test
    public void emptyDataOrNoDatainfoIsNoResult() {
        DiscoverApiDataInfoServiceImpl service = new DiscoverApiDataInfoServiceImpl();
        // An empty data array and an entry without datainfo both give a null datainfo and an empty
        // bean list.
        for (String apiInfo : new String[]{"{\"data\":[]}", "{\"data\":[{}]}"}) {
            assertNull(service.getDiscoverApiDataInfo(apiInfo));
            assertEquals(Collections.emptyList(), service.toBeanList(apiInfo));
        }
        // A cluster built from the cached empty answer has an empty channel list, not null.
        service.setApiInfoCache("{\"data\":[]}");
        assertEquals(Collections.emptyList(), service.getDiscoverApiCluster(null).getChannelList());
    }
}
