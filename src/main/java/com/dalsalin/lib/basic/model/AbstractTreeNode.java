/*
 * Holds the identity every tree node shares, an integer uid, an integer type and a name, and
 * leaves child storage to subclasses through the two abstract methods, keyed by T and holding
 * children of type E. With the no-argument constructor the uid and type stay 0 and the name stays
 * null.
 */
package com.dalsalin.lib.basic.model;

public abstract class AbstractTreeNode<T,E>
{
    
    
    /** Node uid */
    private int nodeUid = 0;
    
    /** Node type */
    private int nodeType = 0;
    
    /** node name */
    private String nodeName;
    
    public AbstractTreeNode()
    {
    }
    
    public AbstractTreeNode(int nodeUid, int nodeType, String nodeName)
    {
        this.nodeUid  = nodeUid;
        this.nodeType = nodeType;
        this.nodeName = nodeName;
    }
    
    /**
     * Assigns only the three identity fields, so filling any child collection is up to the
     * subclass constructor; a null argument throws NullPointerException.
     */
    public AbstractTreeNode(AbstractTreeNode<T,E> treeNode)
    {
        this.nodeUid = treeNode.nodeUid;
        this.nodeType = treeNode.nodeType;
        this.nodeName = treeNode.nodeName;
    }
    
    /**
     * Gets the number of child nodes
     * @return number of child nodes
     */
    public abstract int getChildrenNodesCount();
    
    /**
     * Adds a child node
     * @param childNodeUid      uid of the child node
     * @param childNode child node
     */
    public abstract void addChildNode(T childNodeUid, E childNode);
    
    public int getNodeUid()
    {
        return nodeUid;
    }
    
    public void setNodeUid(int nodeUid)
    {
        this.nodeUid = nodeUid;
    }
    
    public int getNodeType()
    {
        return nodeType;
    }
    
    public void setNodeType(int nodeType)
    {
        this.nodeType = nodeType;
    }
    
    public String getNodeName()
    {
        return nodeName;
    }
    
    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }
    
    @Override
    public String toString()
    {
        // The prefix is fixed, so subclasses print as AbstractTreeNode unless they override this;
        // a null name appears as nodeName='null'.
        final StringBuilder sb = new StringBuilder("AbstractTreeNode{");
        sb.append("nodeUid=").append(nodeUid);
        sb.append(", nodeType=").append(nodeType);
        sb.append(", nodeName='").append(nodeName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
