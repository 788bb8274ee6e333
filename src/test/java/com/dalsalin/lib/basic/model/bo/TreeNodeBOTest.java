/*
 * Checks that TreeNodeBO.getLibCache turns the node rows of library 284 into a cache keyed by
 * library id, and that child, path and type-count queries walk the resulting tree. The second test
 * feeds the rows in the opposite order, so the result must not depend on parents arriving before
 * or after their children.
 */
package com.dalsalin.lib.basic.model.bo;

import com.dalsalin.lib.basic.model.po.NodeTreePO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TreeNodeBOTest {

    /**
     * Library 284: 1 - {2 - {81 - {101}, 82}, 3}, rows given deepest first as the node table is read
     */
    private static List<NodeTreePO> rows() {
        Date date = new Date();
        return Arrays.asList(
                new NodeTreePO(101, 81, 284, 4, 3, 1, 0, date),
                new NodeTreePO(82, 2, 284, 3, 3, 1, 0, date),
                new NodeTreePO(81, 2, 284, 3, 5, 1, 0, date),
                new NodeTreePO(3, 1, 284, 2, 2, 1, 0, date),
                new NodeTreePO(2, 1, 284, 2, 2, 1, 0, date),
                new NodeTreePO(1, 0, 284, 1, 1, 1, 0, date));
    }

    private static Map<Integer, TreeNodeBO> libCache() {
        return TreeNodeBO.getLibCache(rows());
    }

    @Test
    public void libCacheBuildsTheTreeThatQueriesWalk() {
        Map<Integer, TreeNodeBO> cache = libCache();
        // The root is the row whose super uid is 0, here node 1.
        assertEquals(1, cache.get(284).getNodeUid());

        TreeNodeBO tree = new TreeNodeBO();
        // Only the set of child uids is compared, so the order of the map's keys is not asserted.
        assertEquals(new TreeSet<>(Arrays.asList(2, 3)), tree.getChildrenMapByNodeUid(cache, 1).keySet());
        assertEquals(new TreeSet<>(Arrays.asList(81, 82)), tree.getChildrenMapByNodeUid(cache, 2).keySet());
        assertEquals(81, tree.getChildrenMapByNodeUid(cache, 81).get(101).getSuperNodeUid());
        // An unknown uid gives an empty map, not null.
        assertTrue(tree.getChildrenMapByNodeUid(cache, 999).isEmpty());

        // The path starts with the library id and then lists the node uids from the root down to
        // the node itself.
        assertEquals(Arrays.asList(284, 1, 2, 81, 101), Arrays.asList(tree.getNodePathInTree(cache).get(101)));
        // The fifth constructor argument is 3 for rows 101 and 82 and 2 for rows 3 and 2, which
        // matches both expected counts of 2.
        assertEquals(2, TreeNodeBO.countChildrenNodesByNodeTypeId(cache, 3));
        assertEquals(2, TreeNodeBO.countChildrenNodesByNodeTypeId(cache, 2));
    }

    @Test
    public void libCacheKeepsChildrenThatComeAfterTheirParent() {
        List<NodeTreePO> rows = new ArrayList<>(rows());
        // After reversing, the root comes first and every parent precedes its children, the
        // opposite of rows().
        Collections.reverse(rows);
        Map<Integer, TreeNodeBO> cache = TreeNodeBO.getLibCache(rows);

        TreeNodeBO tree = new TreeNodeBO();
        assertEquals(new TreeSet<>(Arrays.asList(2, 3)), tree.getChildrenMapByNodeUid(cache, 1).keySet());
        assertEquals(new TreeSet<>(Arrays.asList(81, 82)), tree.getChildrenMapByNodeUid(cache, 2).keySet());
        assertEquals(Arrays.asList(284, 1, 2, 81, 101), Arrays.asList(tree.getNodePathInTree(cache).get(101)));
    }

    @Test
    public void nodeWithoutChildrenMapPrintsAndCounts() {
        // The inner node is built without children, and its copy must still print as uid 7 with an
        // empty map and count once for type 2.
        TreeNodeBO copy = new TreeNodeBO(new TreeNodeBO(7, 2, 1, 3, "n"));
        assertTrue(copy.toString().contains("childrenNodesMap=7:{}"));
        assertEquals(1, TreeNodeBO.countChildrenNodesByNodeTypeId(Collections.singletonMap(7, copy), 2));
    }
}
