/*
 * Tests how InputBean.formatToSearch turns a SearchFilter and a Cluster into discover API params.
 * It also rewrites the filter's sort and retrieval in place, which is why the filter itself is
 * asserted after the call. A third test checks how SearchFilter.BeanBuilder validates its spids
 * and sfids.
 */
package com.dalsalin.lib.search.model;

import com.dalsalin.lib.search.remoteapi.discover.model.ClusterTerm;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

public class InputBeanTest {

    @Test
    public void formatToSearchBuildsTheApiParams() {
        Cluster cluster = new Cluster();
        cluster.setChannelListByString("1,2");
        cluster.setYearListByString("2019");
        cluster.setCoreListByString("1");
        cluster.setComefromList(new ClusterTerm().addModelById(Arrays.asList("101", "102")));
        cluster.setAuthorList(new ClusterTerm().addModelById(Arrays.asList("张华", "李明")));
        // The builder arguments are spids, sfids, page size and current page.
        SearchFilter filter = new SearchFilter.BeanBuilder("4682", "7", 10, 1)
                .retrieval("T=图书馆").sort("down").discoverPackage(true)
                .discoverUpdateTime(new GregorianCalendar(2020, 0, 31).getTime()).build();
        Map<String, String> params = new HashMap<>();

        new InputBean(filter, cluster).formatToSearch(params);

        // spids go to feature and sfids to spfl, and type appears along with spfl.
        assertEquals("4682", params.get("feature"));
        assertEquals("7", params.get("spfl"));
        assertEquals("4", params.get("type"));
        // GregorianCalendar months start at 0, so (2020, 0, 31) is January 31 and is formatted as
        // 20200131.
        assertEquals("20200131", params.get("updatedate"));
        assertEquals("1,2", params.get("channel"));
        assertEquals("2019", params.get("year"));
        assertEquals("1", params.get("core"));
        // The comefrom list is sent as mag, while the author list is sent as no param at all.
        assertEquals("101,102", params.get("mag"));
        // "down" is rewritten to yeardesc.
        assertEquals("yeardesc", filter.getSort());
        // The authors are ANDed onto the retrieval as one A term with their values joined by '|',
        // and each side is parenthesised.
        assertEquals("(T=图书馆) AND (A=张华|李明)", filter.getRetrieval());
    }

    @Test
    public void formatToSearchLeavesOutWhatIsNotInEffect() {
        Map<String, String> params = new HashMap<>();
        // With sfids not in effect, both spfl and type are left out, and the "default" sort
        // becomes an empty string.
        SearchFilter noSfid = new SearchFilter.BeanBuilder("4682", "7", 10, 1).isSfidNotEffect(true).sort("default").build();
        new InputBean(noSfid, null).formatToSearch(params);
        assertEquals("4682", params.get("feature"));
        assertFalse(params.containsKey("spfl"));
        assertFalse(params.containsKey("type"));
        assertEquals("", noSfid.getSort());

        params.clear();
        Cluster cluster = new Cluster();
        cluster.setSearchInfo("'化工'");
        // This builder takes ints, and with attributeEffecitveType(1) no param is written at all.
        SearchFilter noSpid = new SearchFilter.BeanBuilder(3512, 2, 10, 1).attributeEffecitveType(1).retrieval("T=x").build();
        new InputBean(noSpid, cluster).formatToSearch(params);
        assertEquals(0, params.size());
        // The cluster's search info replaces the retrieval T=x with a Z term.
        assertEquals("Z='化工'", noSpid.getRetrieval());
    }

    @Test
    public void beanBuilderChecksItsIds() {
        // A negative or blank sfids value falls back to "1", while a negative or blank spids value
        // throws IllegalArgumentException.
        assertEquals("1", new SearchFilter.BeanBuilder(3, -2, 10, 1).build().getSfids());
        assertEquals("1", new SearchFilter.BeanBuilder("3", " ", 10, 1).build().getSfids());
        try {
            new SearchFilter.BeanBuilder(-1, 1, 10, 1);
            fail("negative spid accepted");
        } catch (IllegalArgumentException expected) {
        }
        try {
            new SearchFilter.BeanBuilder("", "1", 10, 1);
            fail("blank spids accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
