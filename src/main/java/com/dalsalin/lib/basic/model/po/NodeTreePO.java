/*
 * Serializable record for one node in a tree: its own id, its parent's id, a library id, rank,
 * node type, generation type, sort order and creation and modification dates. The parent id is
 * stored in one field that two getter and setter pairs both read and write. equals and hashCode
 * use all nine fields in the same order, so two instances are equal only when every id, order
 * value and both dates match.
 */
package com.dalsalin.lib.basic.model.po;

import java.io.Serializable;
import java.util.Date;

public class NodeTreePO implements Serializable {


    /**
     * Keeping this constant lets Java serialization read instances written before a compatible
     * class change; changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -284419858609591256L;
    /**
     * NODE_UID
     */
    private int node_uid;

    /**
     * NODE_PARENT_UID
     */
    private int parent_node_uid;

    /**
     * LIB_ID
     */
    private int lib_id;

    /**
     * NODE_RANK
     */
    private int node_rank;

    /**
     * NODE_TYPE_ID
     */
    private int node_type_id;

    /**
     * SORT_ID
     */
    private int sort_id;


    /**
     * NODE_GENERATE_TYPE_ID
     */
    private int node_generate_typeId;

    /**
     * GMT_CREATE
     */
    private Date gmt_create;


    /**
     * GMT_MODIFIED
     */
    private Date gmt_modified;

    /**
     * Leaves every int field at 0 and both dates null.
     */
    public NodeTreePO() {
    }


    /**
     * The parameter order differs from the field order, because node_generate_typeId comes before
     * sort_id. For example, new NodeTreePO(5, 1, 2, 3, 4, 6, 7, d) sets node_generate_typeId to 6
     * and sort_id to 7. gmt_modified is not a parameter and stays null.
     */
    public NodeTreePO(
            int node_uid,
            int nodeParentNodeUid,
            int lib_id,
            int node_rank,
            int node_type_id,
            int node_generate_typeId,
            int sort_id,
            Date gmt_create) {
        this.node_uid = node_uid;
        this.parent_node_uid = nodeParentNodeUid;
        this.lib_id = lib_id;
        this.node_rank = node_rank;
        this.node_type_id = node_type_id;
        this.node_generate_typeId = node_generate_typeId;
        this.sort_id = sort_id;
        this.gmt_create = gmt_create;

    }

    public int getSort_id() {
        return sort_id;
    }

    public void setSort_id(int sort_id) {
        this.sort_id = sort_id;
    }

    public int getNode_uid() {
        return node_uid;
    }

    public void setNode_uid(int node_uid) {
        this.node_uid = node_uid;
    }

    /**
     * Reads the same field as getParent_node_uid, so a value set through either setter is returned
     * by both getters.
     */
    public int getNodeParentNodeUid() {
        return parent_node_uid;
    }

    public void setNodeParentNodeUid(int nodeParentNodeUid) {
        this.parent_node_uid = nodeParentNodeUid;
    }

    public int getParent_node_uid() {
        return parent_node_uid;
    }

    public void setParent_node_uid(int parent_node_uid) {
        this.parent_node_uid = parent_node_uid;
    }

    public int getLib_id() {
        return lib_id;
    }

    public void setLib_id(int lib_id) {
        this.lib_id = lib_id;
    }

    public int getNode_rank() {
        return node_rank;
    }

    public void setNode_rank(int node_rank) {
        this.node_rank = node_rank;
    }

    public int getNode_generate_typeId() {
        return node_generate_typeId;
    }

    public void setNode_generate_typeId(int node_generate_typeId) {
        this.node_generate_typeId = node_generate_typeId;
    }

    public int getNode_type_id() {
        return node_type_id;
    }

    public void setNode_type_id(int node_type_id) {
        this.node_type_id = node_type_id;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object's
     * equals and hashCode results.
     */
    public Date getGmt_create() {
        return gmt_create;
    }

    public void setGmt_create(Date gmt_create) {
        this.gmt_create = gmt_create;
    }

    public Date getGmt_modified() {
        return gmt_modified;
    }

    public void setGmt_modified(Date gmt_modified) {
        this.gmt_modified = gmt_modified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails this test and returns false. Because the test uses instanceof, a
        // subclass instance with the same field values can compare equal.
        if (!(o instanceof NodeTreePO)) return false;

        NodeTreePO that = (NodeTreePO) o;

        if (node_uid != that.node_uid) return false;
        if (parent_node_uid != that.parent_node_uid) return false;
        if (lib_id != that.lib_id) return false;
        if (node_rank != that.node_rank) return false;
        if (node_type_id != that.node_type_id) return false;
        if (sort_id != that.sort_id) return false;
        if (node_generate_typeId != that.node_generate_typeId) return false;
        // Two null dates count as equal, and a null date never equals a non-null one.
        if (gmt_create != null ? !gmt_create.equals(that.gmt_create) : that.gmt_create != null) return false;
        return gmt_modified != null ? gmt_modified.equals(that.gmt_modified) : that.gmt_modified == null;

    }

    @Override
    public int hashCode() {
        // Fields are folded in with the usual multiplier of 31, in the same order as equals; int
        // overflow wraps silently. For example, node_uid 1 and parent_node_uid 2 give 31 * 1 + 2 =
        // 33 after the next line, and each later step multiplies by 31 again.
        int result = node_uid;
        result = 31 * result + parent_node_uid;
        result = 31 * result + lib_id;
        result = 31 * result + node_rank;
        result = 31 * result + node_type_id;
        result = 31 * result + sort_id;
        result = 31 * result + node_generate_typeId;
        // A null date adds 0, which keeps the hash consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (gmt_create != null ? gmt_create.hashCode() : 0);
        result = 31 * result + (gmt_modified != null ? gmt_modified.hashCode() : 0);
        return result;
    }
}
