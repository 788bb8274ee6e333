package com.dalsalin.lib.basic.model.bo;

import com.dalsalin.common.util.StringUtils;
import com.dalsalin.lib.basic.model.AbstractTreeNode;
import com.dalsalin.lib.basic.model.po.NodeTreePO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeNodeBO extends AbstractTreeNode<Integer, TreeNodeBO> implements Serializable, Comparable<TreeNodeBO>
{
    
    
    /**
     * Kept fixed so serialized nodes stay readable across builds of this class.
     */
    private static final long serialVersionUID = -5003677790783090185L;
    
    /** Child nodes keyed by node uid */
    private Map<Integer,TreeNodeBO> childrenNodesMap = null;
    
    /** Sort order */
    private int sortId;
    
    /** Cached number of child nodes, -1 until computed */
    private int childrenNodesCount = -1;
    
    /** Whether this is an end node */
    private boolean isEndNode = false;
    
    /** Uid of the parent node */
    private int superNodeUid = 0;
    
    public TreeNodeBO()
    {
        super();
    }
    
    public TreeNodeBO(int nodeUid, int nodeType, int superNodeUid, int sortId, String nodeName)
    {
        super(nodeUid, nodeType, nodeName);
        this.superNodeUid = superNodeUid;
        this.sortId = sortId;
        this.childrenNodesMap = new HashMap<>();
    }
    
    /**
     * The given map is kept as is, so the caller and this node share it and changes through either
     * show in both. A null map is also accepted; addChildNode creates one later.
     */
    public TreeNodeBO(int nodeUid, int nodeType, int superNodeUid, int sortId, String nodeName, Map<Integer,TreeNodeBO> hashMap)
    {
        super(nodeUid, nodeType, nodeName);
        this.superNodeUid = superNodeUid;
        this.sortId = sortId;
        this.childrenNodesMap = hashMap;
    }
    
    /**
     * The copy gets no child map and a count of -1, so it reports 0 children until children are
     * added.
     */
    public TreeNodeBO(TreeNodeBO treeNodeBO)
    {
        super(treeNodeBO);
        this.isEndNode = treeNodeBO.isEndNode;
        this.superNodeUid = treeNodeBO.superNodeUid;
        this.sortId = treeNodeBO.sortId;
    }
    
    public int getSortId()
    {
        return sortId;
    }
    
    public void setSortId(int sortId)
    {
        this.sortId = sortId;
    }
    
    public boolean isEndNode()
    {
        return isEndNode;
    }
    
    public void setEndNode(boolean endNode)
    {
        isEndNode = endNode;
    }
    
    public int getSuperNodeUid()
    {
        return superNodeUid;
    }
    
    /**
     * Sets the uid of the parent node
     * @param superNodeUid
     */
    public void setSuperNodeUid(int superNodeUid)
    {
        this.superNodeUid = superNodeUid;
    }
    
    @Override
    public int getChildrenNodesCount()
    {
        // Only addChildNode resets this cache. Children put into or removed from the map returned
        // by getChildrenNodesMap leave the cached count unchanged.
        if (this.childrenNodesCount != -1) {
            return this.childrenNodesCount;
        }
        
        if (this.childrenNodesMap == null) {
            this.childrenNodesCount = 0;
        } else {
            this.childrenNodesCount = this.childrenNodesMap.size();
        }
        
        return this.childrenNodesCount;
    }
    
    /**
     * Adds a child node; the child's uid is set to the given uid
     * @param childNodeUid      uid of the child node
     * @param child child node
     */
    @Override
    public void addChildNode(Integer childNodeUid, TreeNodeBO child)
    {
        // Nodes made with the no-arg or copy constructor start without a map, so it is created on
        // the first add.
        if(this.childrenNodesMap == null)
        {
            this.childrenNodesMap = new HashMap<>();
        }
        // The key overrides the child's own uid, so key and uid always agree. A child whose uid is
        // already present replaces the earlier one.
        child.setNodeUid(childNodeUid);
        this.childrenNodesMap.put(childNodeUid,child);
        this.childrenNodesCount = -1;
    }
    
    /**
     * Whether the node is a leaf: it has no children and is not an unnamed node without a valid uid
     * @param treeNodeBO
     * @return true for a leaf node
     */
    private boolean isLeafNode(TreeNodeBO treeNodeBO) {
        // Tests the argument, not this node. A node with children is never a leaf. A node without
        // children is a leaf unless its uid is 0 or less and StringUtils.isNoneBlank rejects its
        // name.
        if( (treeNodeBO.getNodeUid() <= 0 && !StringUtils.isNoneBlank(treeNodeBO.getNodeName()))
            || (treeNodeBO.getChildrenNodesMap() != null && ! treeNodeBO.getChildrenNodesMap().isEmpty())){
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
    
    /**
     * Whether the node is not a leaf
     * @param treeNodeBO
     * @return true for a non-leaf node
     */
    public boolean isNotLeafNode(TreeNodeBO treeNodeBO) {
        return !isLeafNode(treeNodeBO);
    }
    
    /**
     * Builds the node trees from a flat node list
     * @param nodelist node list
     * @return first-rank nodes keyed by library id
     */
    public static Map<Integer, TreeNodeBO> getLibCache(List<NodeTreePO> nodelist)
    {
        TreeNodeBO curNodeInfo;
        Map<Integer, TreeNodeBO> map = new HashMap<Integer, TreeNodeBO>();
        Map<Integer, TreeNodeBO> resultmap = new HashMap<Integer, TreeNodeBO>();
        for(NodeTreePO nodeinfo:nodelist)
        {
            int node_id = nodeinfo.getNode_uid();
            int parent_node_id = nodeinfo.getNodeParentNodeUid();
            int node_rank = nodeinfo.getNode_rank();
            int node_type = nodeinfo.getNode_type_id();
            int sortid = nodeinfo.getSort_id();
            
            
            // Rows may come in any order. A child seen before its parent creates a placeholder for
            // the parent. The parent's own row later finds that placeholder here and fills in
            // type, parent and sort order while keeping the children. Example: row 2 (parent 1,
            // rank 2) arrives before row 1 (rank 1). Row 2 makes placeholder 1 holding 2, and row
            // 1 then completes it and puts it in the result.
            curNodeInfo = map.get(node_id);
            if (curNodeInfo == null) {
                // node not seen yet, neither as a row nor as a parent
                curNodeInfo = new TreeNodeBO(node_id, node_type, parent_node_id, sortid, "");
                map.put(node_id, curNodeInfo);
            }
            
            
            curNodeInfo.setNodeType(nodeinfo.getNode_type_id());
            curNodeInfo.setSuperNodeUid(parent_node_id);
            curNodeInfo.setSortId(sortid);
            
            // Rank-1 nodes are never attached to a parent and are keyed by library id, so a later
            // rank-1 row with the same library id replaces the earlier one. Nodes whose chain of
            // parents never reaches a rank-1 row stay only in the local map and are not returned.
            if(1 == node_rank)
            {
                // first-rank node
                resultmap.put(nodeinfo.getLib_id(), curNodeInfo);
            }
            else
            {
                
                if (map.containsKey(parent_node_id)) { // parent already in the map
                    TreeNodeBO curParentNodeInfo = map.get(parent_node_id);
                    curParentNodeInfo.addChildNode(node_id, curNodeInfo);
                } else {
                    // parent not seen yet: create a placeholder holding the child
                    TreeNodeBO curParentNodeInfo = new TreeNodeBO(parent_node_id, -1, -1, -1, "");
                    curParentNodeInfo.addChildNode(node_id, curNodeInfo);
                    map.put(parent_node_id, curParentNodeInfo);
                }
            }
        }
        return resultmap;
    }
    
    public Map<Integer, TreeNodeBO> getChildrenNodesMap()
    {
        return childrenNodesMap;
    }
    
    public String childrenMap2String(Map<Integer,TreeNodeBO> map)
    {
        StringBuilder sb = new StringBuilder();
        // This node's uid is written first whatever map is passed. A null map prints as empty
        // braces.
        sb.append(getNodeUid());
        sb.append(":{");
        for (TreeNodeBO childNodeBO : map == null ? Collections.<TreeNodeBO>emptyList() : map.values())
        {
            sb.append(childNodeBO.toString());
        }
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("TreeNodeBO{");
        sb.append(super.toString());
        // Prints the whole subtree through each child's toString, so the output grows with the
        // tree. childrenNodesCount shows -1 if the count has not yet been asked for.
        sb.append("childrenNodesMap=").append(childrenMap2String(childrenNodesMap));
        sb.append(", sortId=").append(sortId);
        sb.append(", childrenNodesCount=").append(childrenNodesCount);
        sb.append(", isEndNode=").append(isEndNode);
        sb.append(", superNodeUid=").append(superNodeUid);
        sb.append('}');
        return sb.toString();
    }
    
    /**
     * Orders nodes by sortId
     * @param treeNodeBO
     * @return
     */
    @Override
    public int compareTo(TreeNodeBO treeNodeBO)
    {
        // Ascending by sortId, e.g. 3 against 7 gives -4. sortIds must be close enough that their
        // difference fits in an int. Equal sortIds compare as equal, so a sorted set keeps only
        // one such node.
        return this.sortId - treeNodeBO.sortId;
    }
    
    /**
     * Maps every node uid in the tree to its path of uids from the top
     * @param treeNodeBOMap top-level nodes
     * @return
     */
    public Map<Integer,Integer[]> getNodePathInTree(Map<Integer,TreeNodeBO> treeNodeBOMap)
    {
        return getNodePathInTree(treeNodeBOMap,null, 0);
    }
    
    /**
     * Maps every node uid in the given nodes and their descendants to its path of uids
     * @param treeNodeBOMap  nodes to walk
     * @param resultMap  node uid to path map collected so far
     * @param parentNodeUid  uid of the parent, 0 at the top
     * @return node paths
     */
    private Map<Integer,Integer[]> getNodePathInTree(Map<Integer,TreeNodeBO> treeNodeBOMap,Map<Integer,Integer[]> resultMap, int parentNodeUid)
    {
        // This empty map is immutable, and it is also what the public overload returns for an
        // empty input.
        if (treeNodeBOMap == null || treeNodeBOMap.isEmpty()) {
            return Collections.emptyMap();
        }
        
        // An empty map passed in is replaced rather than filled, so callers must use the returned
        // map.
        if (resultMap == null || resultMap.isEmpty()) {
            resultMap = new HashMap<>();
        }
        Integer[] arrWillPutAsValue;
        
        for (Map.Entry<Integer,TreeNodeBO> entry : treeNodeBOMap.entrySet()) {
            
            TreeNodeBO eachTreeNodeBO = entry.getValue();
            Integer eachNodeUid = entry.getKey();
            
            // At the top, parentNodeUid is 0 and normally has no path, so each node starts its own
            // path. Below the top, the parent's path is extended, e.g. [1], then [1, 2], then [1,
            // 2, 81].
            if(resultMap.containsKey(parentNodeUid)){
                // extend the parent's path
                Integer[] eachNodeUidArr = new Integer[]{eachNodeUid};
                Integer[] eachPathArr = resultMap.get(parentNodeUid);
                arrWillPutAsValue = mergeTwoIntArr(eachPathArr, eachNodeUidArr);
            }else{
                arrWillPutAsValue = new Integer[]{eachNodeUid};
            }
            
            resultMap.put(eachNodeUid,arrWillPutAsValue);
            
            if(eachTreeNodeBO.isNotLeafNode(eachTreeNodeBO))
            {
                getNodePathInTree(eachTreeNodeBO,resultMap, eachNodeUid);
            }
            
        }
        return resultMap;
    }
    
    /**
     * Records the path of the node and walks its children
     * @param treeNodeBO node to walk
     * @param resultMap  node uid to path map collected so far
     * @param parentNodeUid  uid of the parent, 0 at the top
     * @return node paths
     */
    private Map<Integer,Integer[]> getNodePathInTree(TreeNodeBO treeNodeBO, Map<Integer,Integer[]> resultMap, int parentNodeUid)
    {
        if (treeNodeBO == null || treeNodeBO.getChildrenNodesMap() == null || treeNodeBO.getChildrenNodesMap().isEmpty()) {
            return resultMap;
        }
        
        int nodeUid = treeNodeBO.getNodeUid();
        Map<Integer,TreeNodeBO> map = treeNodeBO.getChildrenNodesMap();
        Integer[] nodeUidArr = new Integer[]{nodeUid};
        // A node is only unrecorded here when its map key differs from its own uid, as at a top
        // level keyed by something else. The path is then the key followed by the uid: key 7
        // holding node 1 gives 1 → [7, 1]. A key of 0 or less gives just [1].
        if(resultMap.containsKey(nodeUid)){
            // path already recorded
        }else{
            // path is the parent uid, if any, followed by this node
            Integer[] parentPath;
            if(parentNodeUid > 0){
                parentPath = new Integer[]{parentNodeUid};
            }else{
                parentPath = new Integer[0];
            }
            Integer[] arrWillPutAsValue = mergeTwoIntArr(parentPath, nodeUidArr);
            resultMap.put(nodeUid,arrWillPutAsValue);
        }
    
        if (treeNodeBO.isNotLeafNode(treeNodeBO))
        {
            getNodePathInTree(map, resultMap, treeNodeBO.getNodeUid());
        }
    
        return resultMap;
    }
    
    /**
     * Concatenates two arrays
     * @param array1
     * @param array2
     * @return
     */
    private Integer[] mergeTwoIntArr(Integer[] array1, Integer[] array2)
    {
        // Both arrays must be non-null. For example, [1, 2, 3] and [4, 5] give [1, 2, 3, 4, 5].
        Integer[] array = new Integer[array1.length+array2.length];
        System.arraycopy(array1, 0, array, 0, array1.length);
        System.arraycopy(array2, 0, array, array1.length, array2.length);
        return array;
    }
    
    /**
     * Returns the children of the node with the given uid, or an empty map if it is not found
     * @param treeNodeBOMap
     * @param nodeUid
     * @return
     */
    public Map<Integer,TreeNodeBO> getChildrenMapByNodeUid(Map<Integer,TreeNodeBO> treeNodeBOMap, int nodeUid)
    {
        if(treeNodeBOMap == null || treeNodeBOMap.isEmpty())
        {
            return Collections.emptyMap();
        }
        // 1、paths of all nodes
        Map<Integer,Integer[]> pathMap = getNodePathInTree(treeNodeBOMap);
        if(pathMap.containsKey(nodeUid)){
            // 2、path of the wanted node
            Integer[] nodePath = pathMap.get(nodeUid);
            // 3、follow the path down to the node
            TreeNodeBO treeNodeBO = null;
            int j = nodePath.length;
            for(int i=0;i<j;i++)
            {
                if(i==0)
                {
                    treeNodeBO = treeNodeBOMap.get(nodePath[i]);
                }
                if((i+1) == j)
                {
                    break;
                }
                treeNodeBO = getTreeNodeBOByPathAndNodeUid(treeNodeBO,nodePath[i+1]);
            }
            if (treeNodeBO != null)
            {
                // The node's own child map is returned, not a copy, so changes to it change the
                // tree.
                return treeNodeBO.getChildrenNodesMap();
            }
        }
        
        return Collections.emptyMap();
    }
    
    /**
     * Returns the node itself if the uid matches, otherwise its direct child with that uid
     * @param treeNodeBO  current node
     * @param nodeUid  wanted uid
     * @return matching node
     */
    private TreeNodeBO getTreeNodeBOByPathAndNodeUid(TreeNodeBO treeNodeBO, int nodeUid)
    {
        // Matching the node itself lets a path whose first entry is a map key rather than a uid
        // still be walked. For path [7, 1, 2] under key 7 holding node 1, the step for 1 returns
        // node 1 and the step for 2 returns its child.
        if(treeNodeBO.getNodeUid() == nodeUid)
        {
            return treeNodeBO;
        }
        return treeNodeBO.getChildrenNodesMap().get(nodeUid);
    }
    
    /**
     * Returns the leaf entries of the given map
     * @param treeNodeBOMap
     * @return
     */
    @Deprecated
    private Map<Integer, TreeNodeBO> getChildrenLeafMap(Map<Integer,TreeNodeBO> treeNodeBOMap) {
        if(treeNodeBOMap == null || treeNodeBOMap.isEmpty())
        {
            return Collections.emptyMap();
        }
        Map<Integer, TreeNodeBO> resultMap=new HashMap<>();
        for (Map.Entry<Integer,TreeNodeBO> entry : treeNodeBOMap.entrySet()) {
            
            TreeNodeBO treeNodeBO = entry.getValue();
            if(treeNodeBO.isNotLeafNode(treeNodeBO)){
                continue;
            }
            Integer nodeUid = entry.getKey();
            resultMap.put(nodeUid,treeNodeBO);
            
        }
        return resultMap;
    }
    
    /**
     * Returns the direct children of the node that are leaves
     * @param treeNodeBO  parent node
     * @return leaf children
     */
    private Map<Integer, TreeNodeBO> getChildrenLeafMap(TreeNodeBO treeNodeBO) {
        if(treeNodeBO == null || treeNodeBO.getChildrenNodesMap() == null)
        {
            return Collections.emptyMap();
        }
        
        Map<Integer, TreeNodeBO> treeNodeBOMap = treeNodeBO.getChildrenNodesMap();
        Map<Integer, TreeNodeBO> resultMap=new HashMap<>();
    
        for (Map.Entry<Integer,TreeNodeBO> entry : treeNodeBOMap.entrySet()) {
        
            // Reuses the parameter as the loop variable, since its child map was already read
            // above.
            treeNodeBO = entry.getValue();
            if(treeNodeBO.isLeafNode(treeNodeBO)){
                Integer nodeUid = entry.getKey();
                resultMap.put(nodeUid,treeNodeBO);
            }
            
        }
        return resultMap;
    }
    
    /**
     * Returns the leaf children of the node with the given uid
     * @param treeNodeBOMap  nodes to search
     * @param nodeUid uid of the wanted node
     * @return
     */
    private Map<Integer, TreeNodeBO> getChildrenLeafMapByNodeuid(Map<Integer, TreeNodeBO> treeNodeBOMap, int nodeUid)
    {
        if(treeNodeBOMap == null || treeNodeBOMap.isEmpty())
        {
            return Collections.emptyMap();
        }
        Map<Integer, TreeNodeBO> resultMap=new HashMap<>();
        
        // A key match at this level wins before any node's own uid is checked.
        if(treeNodeBOMap.containsKey(nodeUid)){
            TreeNodeBO treeNodeBO = treeNodeBOMap.get(nodeUid);
            resultMap = getChildrenLeafMap(treeNodeBO);
        }else{
            for (Map.Entry<Integer,TreeNodeBO> entry : treeNodeBOMap.entrySet()) {
                TreeNodeBO treeNodeBO = entry.getValue();
                if (treeNodeBO != null)
                {
                    if(nodeUid == treeNodeBO.getNodeUid())
                    {
                        return getChildrenLeafMap(treeNodeBO);
                    }else{
                        // search the children of this node, then the next entries
                        resultMap = getChildrenLeafMapByNodeuid(treeNodeBO.getChildrenNodesMap(),nodeUid);
                        // An empty result from a subtree counts as not found, so a match without
                        // leaf children lets the search go on with the next entries.
                        if (!resultMap.isEmpty())
                        {
                            return resultMap;
                        }
                    }
                }
            }
        }
        return resultMap;
    }
    
    /**
     * Checks whether a node with the given uid exists in the map
     * @param treeNodeBOMap  nodes to search
     * @param nodeUid uid of the wanted node
     * @return
     */
    private boolean isNodeExistInMapByNodeuid(Map<Integer, TreeNodeBO> treeNodeBOMap, int nodeUid)
    {
        if(treeNodeBOMap == null || treeNodeBOMap.isEmpty())
        {
            return Boolean.FALSE;
        }
    
        if(treeNodeBOMap.containsKey(nodeUid)){
            return Boolean.TRUE;
        }else{
            for (Map.Entry<Integer,TreeNodeBO> entry : treeNodeBOMap.entrySet()) {
                TreeNodeBO treeNodeBO = entry.getValue();
                if (treeNodeBO != null)
                {
                    if(nodeUid == treeNodeBO.getNodeUid())
                    {
                        return Boolean.TRUE;
                    }
                    else
                    {
                        // search the children of this node, then the next entries
                        if (isNodeExistInMapByNodeuid(treeNodeBO.getChildrenNodesMap(), nodeUid))
                        {
                            return Boolean.TRUE;
                        }
                    }
                }
            }
        }
        return Boolean.FALSE;
    }
    
     private Map<Integer,TreeNodeBO> recursiveFilterChildrenNodesMap(TreeNodeBO treeNodeBO, Boolean isNeedLeafNode, Map<Integer, TreeNodeBO> map)
    {
        // collects leaf or non-leaf descendants of the node
        if(map == null){
            map = new HashMap<>();
        }
        
        // Expects a node built with a child map. Every child is walked whatever the filter, so the
        // whole subtree is covered.
        if (treeNodeBO == null || treeNodeBO.getChildrenNodesMap().isEmpty())
        {
            return map;
        }
    
        Map<Integer,TreeNodeBO> childrenNodesMap = treeNodeBO.childrenNodesMap;
        for (Map.Entry<Integer,TreeNodeBO> entry : childrenNodesMap.entrySet()) {
            TreeNodeBO eachTreeNodeBO = entry.getValue();
            Integer nodeUid = entry.getKey();
            if(isNeedLeafNode && eachTreeNodeBO.isLeafNode(eachTreeNodeBO))
            {
                map.put(nodeUid,eachTreeNodeBO);
            }
            else if(!isNeedLeafNode && eachTreeNodeBO.isNotLeafNode(eachTreeNodeBO))
            {
                // non-leaf child: keep both the parent and the child
                map.put(treeNodeBO.getNodeUid(),treeNodeBO);
                map.put(nodeUid,eachTreeNodeBO);
            }
            map = recursiveFilterChildrenNodesMap(eachTreeNodeBO, isNeedLeafNode, map);
        }
        
        return map;
    }
    
    /**
     * resultMap must be non-null, since matches are put into it directly and results collect
     * there.
     */
    private Map<Integer,TreeNodeBO> recursiveFilterChildrenNodesMap(Map<Integer, TreeNodeBO> treeMap, Boolean isNeedLeafNode, Map<Integer, TreeNodeBO> resultMap)
    {
        // collects leaf or non-leaf nodes of the map and their descendants
        if(treeMap == null){
            return Collections.emptyMap();
        }
    
        for (Map.Entry<Integer,TreeNodeBO> entry : treeMap.entrySet()) {
            TreeNodeBO eachTreeNodeBO = entry.getValue();
            Integer nodeUid = entry.getKey();
            if(isNeedLeafNode && eachTreeNodeBO.isLeafNode(eachTreeNodeBO))
            {
                resultMap.put(nodeUid,eachTreeNodeBO);
            }
            else if(!isNeedLeafNode && eachTreeNodeBO.isNotLeafNode(eachTreeNodeBO))
            {
                resultMap.put(nodeUid,eachTreeNodeBO);
            }
            treeMap = recursiveFilterChildrenNodesMap(eachTreeNodeBO, isNeedLeafNode, resultMap);
        }
        return treeMap;
    }
    
    public static int countChildrenNodesByNodeTypeId(Map<Integer,TreeNodeBO> map, int nodeTypeId)
    {
        return recursiveCountChildrenNodesByNodeTypeId(map,nodeTypeId,0);
    }
    
    private static int recursiveCountChildrenNodesByNodeTypeId(Map<Integer,TreeNodeBO> map, int nodeTypeId, int count)
    {
        if(map != null && ! map.isEmpty()){
            for (Map.Entry<Integer,TreeNodeBO> entry : map.entrySet()) {
                TreeNodeBO eachTreeNodeBO = entry.getValue(); // count matching descendants, then this node
                // Children are counted before the node itself, with the running total threaded
                // through the recursion. The map's own entries count as well as their descendants.
                // Example: a node of type 1 with two children of type 3 gives 2 for type 3.
                count = recursiveCountChildrenNodesByNodeTypeId(eachTreeNodeBO.getChildrenNodesMap(), nodeTypeId, count);
                if(nodeTypeId == eachTreeNodeBO.getNodeType()){
                    count ++;
                }
            }
        }
        return count;
    }
    
    /**
     * Sample run that builds a tree from fixed rows and prints lookups to standard output.
     */
    public static void main(String[] args)
    {
        List<NodeTreePO> nodeTreePOList = new ArrayList<>();
        Date date = new Date();
        NodeTreePO   nodeTreePO = new NodeTreePO(102, 101, 284, 4, 3, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(101, 81, 284, 4, 3, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(83, 2, 284, 3, 3, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(82, 2, 284, 3, 3, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(81, 2, 284, 3, 3, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(5, 1, 284, 2, 2, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(4, 1, 284, 2, 2, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(3, 1, 284, 2, 2, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(2, 1, 284, 2, 2, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        nodeTreePO = new NodeTreePO(1, 0, 284, 1, 1, 1, 0, date);
        nodeTreePOList.add(nodeTreePO);
        
        Map<Integer, TreeNodeBO>                           map    = getLibCache(nodeTreePOList);
        
        Integer[] testIntArr1 = {1, 2, 3};
        Integer[] testIntArr2 = {4, 5};
        new TreeNodeBO().mergeTwoIntArr(testIntArr1, testIntArr2);
        
        int targetNodeUid = 1;
        
        Map<Integer, TreeNodeBO> testGetChildrenMap = new TreeNodeBO().getChildrenMapByNodeUid(map, targetNodeUid);
        
        System.out.println(testGetChildrenMap);
        
        int nodeTypeId = 3;
        System.out.println("结点 map 中，nodeType = "+nodeTypeId+" 的结点数量为："+countChildrenNodesByNodeTypeId(map, nodeTypeId));
        
        String sampleChildrenMapString = "{2=2:{80:{}81:{}82:{}83:{}84:{}85:{}86:{}87:{}88:{}79:{}}, 3=3:{}, 4=4:{}, 5=5:{}, 6=6:{}, 7=7:{}, 8=8:{}, 9=9:{}, 10=10:{}, 11=11:{}, 12=12:{}, 13=13:{}, 14=14:{}, 15=15:{}, 16=16:{}, 17=17:{}, 18=18:{}, 19=19:{}, 20=20:{}, 21=21:{}, 22=22:{}, 23=23:{}, 24=24:{}, 25=25:{}, 26=26:{}, 27=27:{}, 28=28:{}, 29=29:{}, 30=30:{}, 31=31:{}, 32=32:{}, 33=33:{}, 34=34:{}, 35=35:{}, 36=36:{}, 37=37:{}, 38=38:{}, 39=39:{}, 40=40:{}, 41=41:{}, 42=42:{}, 43=43:{}, 44=44:{}, 45=45:{}, 46=46:{}, 47=47:{}, 48=48:{}, 49=49:{}, 50=50:{}, 51=51:{}, 52=52:{}, 53=53:{}, 54=54:{}, 55=55:{}, 56=56:{}, 57=57:{}, 58=58:{}, 59=59:{}, 60=60:{}, 61=61:{}, 62=62:{}, 63=63:{}, 64=64:{}, 65=65:{}, 66=66:{}, 67=67:{}, 68=68:{}, 69=69:{}, 70=70:{}, 71=71:{}, 72=72:{}, 73=73:{}, 74=74:{}, 75=75:{}, 76=76:{}, 77=77:{}, 78=78:{}}";
    }
}
