/*
 * Tests that Cluster's comma-separated id setters keep only numeric input, and that LocalTemplet
 * splits view_elements into a name-to-value map while keeping the raw string.
 */
package com.dalsalin.lib.search.model;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ClusterTest {

    @Test
    public void listByStringTakesNumbersOnly() {
        Cluster cluster = new Cluster();
        cluster.setChannelListByString("1,26");
        assertEquals(2, cluster.getChannelList().size());
        assertEquals("26", cluster.getChannelList().get(1).getId());

        // The year is not written in digits, so the list stays null rather than becoming empty.
        cluster.setYearListByString("二〇一七");
        assertNull(cluster.getYearList());
    }

    @Test
    public void viewElementsAreSplitIntoAMap() {
        LocalTemplet templet = new LocalTemplet();
        // Entries are separated by ASCII ';' or full-width '；' and names by ':' or '：'. The entry
        // "空" has no separator and is dropped, which leaves 2 entries.
        templet.setValueByName("view_elements", "作者:张华；出处：图书馆杂志;空");
        templet.setValueByName("proc_dxid", "000000000003");

        assertEquals("作者:张华；出处：图书馆杂志;空", templet.getView_elements());
        assertEquals(2, templet.getView_elements_map().size());
        assertEquals("张华", templet.getView_elements_map().get("作者"));
        assertEquals("图书馆杂志", templet.getView_elements_map().get("出处"));
        // The cast must carry proc_dxid across unchanged.
        assertEquals("000000000003", templet.castFromDiscoverTemplet(templet).getProc_dxid());
    }
}
