/*
 * Serializable, mutable record of one directory node: its ids, classification ids and names,
 * origin markers, owning library, generation type and note, display flag and timestamps. Two
 * constructors fill most fields in one call and the rest are set through setters; the no-argument
 * constructor leaves everything at 0 or null. equals and hashCode each cover all twenty-two
 * fields, including id and both dates, so objects differing only in id or a timestamp are unequal.
 * toString prints most fields for logging.
 */
package com.dalsalin.lib.basic.model.po;

import java.io.Serializable;
import java.util.Date;

public class NodeInfoPO implements Serializable {
    /**
     * Keeps the serialized form readable across recompiles; Java serialization rejects a stream
     * whose UID differs, so change this only to break compatibility with stored instances on
     * purpose.
     */
    private static final long serialVersionUID = 4205460249548702005L;
    /**
     * Set only through setId, never by a constructor, so it stays 0 until assigned; because equals
     * and hashCode include it, the same node before and after id assignment compares unequal.
     */
    private int id;
    // 目录UID
    private int nodeUid;
    // 目录类型ID
    private int nodeTypeId;
    // 目录所对应的学科分类ID
    private int fxId;
    // 目录所对应的停用词Id ex:12
    private int spid;
    // 目录所对应的停用词文本
    private String spname;
    // 目录所对应的分类Id ex:26
    private int sfid;
    // 目录所对应的分类文本
    private String flname;
    // 目录升级状态
    private int nodeUpgradeStatus;
    // 原系统中的原生为止Id
    private int originalMarkId;
    // 原生为止PID
    private int originalResWareId;

    //拥有上级的位置id
    private int originalParentMarkId;
    // 外部链接
    private String externalLink;
    // 目录所属资源库的libId
    private int libId;
    // 目录所属资源库的域名
    private String originalUnitDomain;
    // 目录产生的类型，1是基础库初始化（来源于原生为止），2是其他资源库拷贝而来，3是系统管理员新增目录
    private int generateTypeId;
    // 内部目录（1）TypeId=1的备注信息，只显示目录来源的总馆，例如：//102院校总馆/图书/家庭教育
    //            TypeId=3的备注信息，显示目录来源的总馆，和添加时，所选中的上级目录: //来源总馆/父级目录名/新建目录名 (newDirectory)
    private String generateAnnotation;
    // 目录来源外部，内部（1）、外部（2）
    private int nodeSourceType;
    //是否前台显示,如果为0则在前台门户上不显示，为1 则在前台门户显示
    private int isDisplay;
    //增量更新信息字段
    private String autoUpdateField;

    /**
     * Neither constructor sets gmtModified, and both dates are held by reference, so changing a
     * returned Date also changes this object's equality and hash.
     */
    private Date gmtCreate;
    private Date gmtModified;

    /**
     * Leaves every int at 0 and every reference at null; callers then fill the fields they need
     * through setters.
     */
    public NodeInfoPO() {
    }

    /**
     * Fourteen-argument form that takes originalMarkId right before libId and nodeUpgradeStatus
     * near the end, and never sets originalParentMarkId, which stays 0. With so many adjacent int
     * parameters a swapped argument still compiles, so check call sites against this exact order.
     */
    @Deprecated
    public NodeInfoPO(int nodeUid, int nodeTypeId, int fxId, int spid, String spname, int sfid, String flname,
                      int originalMarkId, int libId, String originalUnitDomain, int generateTypeId,
                      String generateAnnotation, int nodeUpgradeStatus,
                      Date gmtCreate) {
        this.nodeUid = nodeUid;
        this.nodeTypeId = nodeTypeId;
        this.fxId = fxId;
        this.spid = spid;
        this.spname = spname;
        this.sfid = sfid;
        this.flname = flname;
        this.originalMarkId = originalMarkId;
        this.libId = libId;
        this.originalUnitDomain = originalUnitDomain;
        this.nodeUpgradeStatus = nodeUpgradeStatus;
        this.generateTypeId = generateTypeId;
        this.generateAnnotation = generateAnnotation;
        this.gmtCreate = gmtCreate;
    }

    /**
     * Fifteen-argument form that also takes originalParentMarkId and moves nodeUpgradeStatus up to
     * follow flname; id, originalResWareId, externalLink, nodeSourceType, isDisplay,
     * autoUpdateField and gmtModified stay at their defaults until set.
     */
    public NodeInfoPO(int nodeUid, int nodeTypeId, int fxId, int spid, String spname, int sfid, String flname,
                      int nodeUpgradeStatus, int originalMarkId, int originalParentMarkId, int libId, String originalUnitDomain, int generateTypeId,
                      String generateAnnotation, Date gmtCreate) {
        this.nodeUid = nodeUid;
        this.nodeTypeId = nodeTypeId;
        this.fxId = fxId;
        this.spid = spid;
        this.spname = spname;
        this.sfid = sfid;
        this.flname = flname;
        this.nodeUpgradeStatus = nodeUpgradeStatus;
        this.originalMarkId = originalMarkId;
        this.originalParentMarkId = originalParentMarkId;
        this.libId = libId;
        this.originalUnitDomain = originalUnitDomain;
        this.generateTypeId = generateTypeId;
        this.generateAnnotation = generateAnnotation;
        this.gmtCreate = gmtCreate;
    }

    /**
     * Prints every field except isDisplay and autoUpdateField, so two logged objects can read
     * alike yet be unequal; null strings appear as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "NodeInfoPO{" +
                "id=" + id +
                ", nodeUid=" + nodeUid +
                ", nodeTypeId=" + nodeTypeId +
                ", fxId=" + fxId +
                ", spid=" + spid +
                ", spname='" + spname + '\'' +
                ", sfid=" + sfid +
                ", flname='" + flname + '\'' +
                ", nodeUpgradeStatus=" + nodeUpgradeStatus +
                ", originalMarkId=" + originalMarkId +
                ", originalResWareId=" + originalResWareId +
                ", originalParentMarkId=" + originalParentMarkId +
                ", externalLink='" + externalLink + '\'' +
                ", libId=" + libId +
                ", originalUnitDomain='" + originalUnitDomain + '\'' +
                ", generateTypeId=" + generateTypeId +
                ", generateAnnotation='" + generateAnnotation + '\'' +
                ", nodeSourceType=" + nodeSourceType +
                ", gmtCreate=" + gmtCreate +
                ", gmtModified=" + gmtModified +
                '}';
    }

    public int getNodeUid() {
        return nodeUid;
    }

    public void setNodeUid(int nodeUid) {
        this.nodeUid = nodeUid;
    }

    public int getNodeTypeId() {
        return nodeTypeId;
    }

    public void setNodeTypeId(int nodeTypeId) {
        this.nodeTypeId = nodeTypeId;
    }

    public int getFxId() {
        return fxId;
    }

    public void setFxId(int fxId) {
        this.fxId = fxId;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public int getSfid() {
        return sfid;
    }

    public void setSfid(int sfid) {
        this.sfid = sfid;
    }

    public String getFlname() {
        return flname;
    }

    public void setFlname(String flname) {
        this.flname = flname;
    }

    public int getOriginalMarkId() {
        return originalMarkId;
    }

    public void setOriginalMarkId(int originalMarkId) {
        this.originalMarkId = originalMarkId;
    }

    public int getLibId() {
        return libId;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public String getOriginalUnitDomain() {
        return originalUnitDomain;
    }

    public void setOriginalUnitDomain(String originalUnitDomain) {
        this.originalUnitDomain = originalUnitDomain;
    }

    /**
     * Returns the stored Date itself, so the caller shares it with this object.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getNodeUpgradeStatus() {
        return nodeUpgradeStatus;
    }

    public void setNodeUpgradeStatus(int nodeUpgradeStatus) {
        this.nodeUpgradeStatus = nodeUpgradeStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGenerateTypeId() {
        return generateTypeId;
    }

    /**
     * Stores any int as given; the values 1 to 3 described on the field are not enforced here.
     */
    public void setGenerateTypeId(int generateTypeId) {
        this.generateTypeId = generateTypeId;
    }

    public String getGenerateAnnotation() {
        return generateAnnotation;
    }

    public void setGenerateAnnotation(String generateAnnotation) {
        this.generateAnnotation = generateAnnotation;
    }


    public int getOriginalParentMarkId() {
        return originalParentMarkId;
    }

    public void setOriginalParentMarkId(int originalParentMarkId) {
        this.originalParentMarkId = originalParentMarkId;
    }

    public int getOriginalResWareId() {
        return originalResWareId;
    }

    public void setOriginalResWareId(int originalResWareId) {
        this.originalResWareId = originalResWareId;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    /**
     * Not set by either constructor, so it stays 0, which is neither of the documented values 1
     * and 2, until setNodeSourceType is called.
     */
    public int getNodeSourceType() {
        return nodeSourceType;
    }

    public void setNodeSourceType(int nodeSourceType) {
        this.nodeSourceType = nodeSourceType;
    }

    /**
     * An int rather than a boolean; the setter does no range check, so values other than 0 and 1
     * are stored unchanged.
     */
    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    /**
     * Plain String with no parsing here; equals and hashCode compare it only as text.
     */
    public String getAutoUpdateField() {
        return autoUpdateField;
    }

    public void setAutoUpdateField(String autoUpdateField) {
        this.autoUpdateField = autoUpdateField;
    }

    /**
     * Checks the fourteen int fields first, then the eight reference fields null-safely, where two
     * nulls match and a null against a value does not; Date fields match when their millisecond
     * instants are equal. Using instanceof lets a subclass instance equal a NodeInfoPO with the
     * same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NodeInfoPO)) return false;

        NodeInfoPO that = (NodeInfoPO) o;

        if (id != that.id) return false;
        if (nodeUid != that.nodeUid) return false;
        if (nodeTypeId != that.nodeTypeId) return false;
        if (fxId != that.fxId) return false;
        if (spid != that.spid) return false;
        if (sfid != that.sfid) return false;
        if (nodeUpgradeStatus != that.nodeUpgradeStatus) return false;
        if (originalMarkId != that.originalMarkId) return false;
        if (originalResWareId != that.originalResWareId) return false;
        if (originalParentMarkId != that.originalParentMarkId) return false;
        if (libId != that.libId) return false;
        if (generateTypeId != that.generateTypeId) return false;
        if (nodeSourceType != that.nodeSourceType) return false;
        if (isDisplay != that.isDisplay) return false;
        if (spname != null ? !spname.equals(that.spname) : that.spname != null) return false;
        if (flname != null ? !flname.equals(that.flname) : that.flname != null) return false;
        if (externalLink != null ? !externalLink.equals(that.externalLink) : that.externalLink != null) return false;
        if (originalUnitDomain != null ? !originalUnitDomain.equals(that.originalUnitDomain) : that.originalUnitDomain != null)
            return false;
        if (generateAnnotation != null ? !generateAnnotation.equals(that.generateAnnotation) : that.generateAnnotation != null)
            return false;
        if (autoUpdateField != null ? !autoUpdateField.equals(that.autoUpdateField) : that.autoUpdateField != null)
            return false;
        if (gmtCreate != null ? !gmtCreate.equals(that.gmtCreate) : that.gmtCreate != null) return false;
        return gmtModified != null ? gmtModified.equals(that.gmtModified) : that.gmtModified == null;
    }

    /**
     * Folds the same twenty-two fields that equals checks, multiplying by 31 before each addition
     * and using 0 for null references, so equal objects always hash alike; overflow wraps.
     * Example: id 2, nodeUid 5 and nodeTypeId 1 give 2, then 31*2+5=67, then 31*67+1=2078 before
     * fxId is added. Any setter call changes the hash, so do not mutate an object while it sits in
     * a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + nodeUid;
        result = 31 * result + nodeTypeId;
        result = 31 * result + fxId;
        result = 31 * result + spid;
        result = 31 * result + (spname != null ? spname.hashCode() : 0);
        result = 31 * result + sfid;
        result = 31 * result + (flname != null ? flname.hashCode() : 0);
        result = 31 * result + nodeUpgradeStatus;
        result = 31 * result + originalMarkId;
        result = 31 * result + originalResWareId;
        result = 31 * result + originalParentMarkId;
        result = 31 * result + (externalLink != null ? externalLink.hashCode() : 0);
        result = 31 * result + libId;
        result = 31 * result + (originalUnitDomain != null ? originalUnitDomain.hashCode() : 0);
        result = 31 * result + generateTypeId;
        result = 31 * result + (generateAnnotation != null ? generateAnnotation.hashCode() : 0);
        result = 31 * result + nodeSourceType;
        result = 31 * result + isDisplay;
        result = 31 * result + (autoUpdateField != null ? autoUpdateField.hashCode() : 0);
        result = 31 * result + (gmtCreate != null ? gmtCreate.hashCode() : 0);
        result = 31 * result + (gmtModified != null ? gmtModified.hashCode() : 0);
        return result;
    }


}
