/*
 * Round-trips InputBean and OutputBean through their double-escaped JSON form and checks that
 * nested filters, clusters and page records survive, including strings that contain double quotes.
 * It also checks that fromJson accepts a partial object and turns unparseable text into
 * IllegalArgumentException for both classes.
 */
package com.dalsalin.lib.search.model;

import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class SearchBeansJsonTest {

    @Test
    public void inputBeanSurvivesDoubleEscapedJson() {
        Cluster cluster = new Cluster();
        cluster.setChannelListByString("1,2");
        InputBean bean = new InputBean(new SearchFilter.BeanBuilder("4682", "1", 10, 2)
                .retrieval("T='化工 \"标准\"'").sort("up").build(), cluster);

        String json = InputBean.toDoubleEscapeJson(bean);
        InputBean back = InputBean.fromDoubleEscapeJson(json);

        assertEquals("T='化工 \"标准\"'", back.getSearchFilter().getRetrieval());
        assertEquals("4682", back.getSearchFilter().getSpids());
        // Page number 2 comes from the fourth builder argument and must survive as an int.
        assertEquals(2, back.getSearchFilter().getCurrentPage());
        assertEquals("2", back.getCluster().getChannelList().get(1).getId());
    }

    @Test
    public void outputBeanSurvivesDoubleEscapedJson() {
        LocalTemplet templet = new LocalTemplet();
        // A title with quotes exercises the same escaping on the output side.
        templet.setBasic_title("梳妆台 \"一\"");
        templet.setResource_id("d26000000000426");
        PageBean<LocalTemplet> page = new PageBean<>();
        page.setTotalData(98);
        page.setList(Collections.singletonList(templet));
        Cluster cluster = new Cluster();
        cluster.setYearListByString("2017");

        OutputBean back = OutputBean.fromDoubleEscapeJson(OutputBean.toDoubleEscapeJson(new OutputBean(cluster, page)));

        assertEquals(98, back.getPageBean().getTotalData());
        assertEquals("梳妆台 \"一\"", back.getPageBean().getList().get(0).getBasic_title());
        assertEquals("d26000000000426", back.getPageBean().getList().get(0).getResource_id());
        assertEquals("2017", back.getCluster().getYearList().get(0).getId());
    }

    @Test
    public void fromJsonIgnoresUnknownFieldsAndRefusesInvalidJson() {
        // Only totalData is checked; the extra hasNextPage flag and the empty list must not make
        // parsing fail.
        OutputBean out = OutputBean.fromJson("{\"pageBean\":{\"totalData\":5,\"hasNextPage\":true,\"list\":[]}}");
        assertEquals(5, out.getPageBean().getTotalData());

        // Both a truncated object and a bare word must raise IllegalArgumentException in each
        // class, not some other exception.
        for (String invalid : new String[]{"{\"pageBean\":", "pageBean"}) {
            try {
                OutputBean.fromJson(invalid);
                fail("OutputBean accepted " + invalid);
            } catch (IllegalArgumentException expected) {
            }
            try {
                InputBean.fromJson(invalid);
                fail("InputBean accepted " + invalid);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
