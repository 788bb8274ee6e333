/*
 * Mutable record of one library's settings: names, a domain, types and display flags held as ints,
 * free text and two timestamps, each reached through a getter and setter. equals and hashCode both
 * cover all eighteen fields, so the pair stays consistent, and clone gives a field-by-field copy.
 * Every field has a setter and takes part in hashing, so changing one after the object is put in a
 * HashSet or used as a HashMap key leaves it filed under its old hash.
 */
package com.dalsalin.lib.basic.model.po;

import java.util.Date;

/**
 * Implements Cloneable so that Object.clone, called from clone below, copies the object instead of
 * throwing CloneNotSupportedException.
 */
public class LibInfoPO implements Cloneable {
    private int libId;
    private String libName;
    private String libDomain;
    private int libType;
    private int libSpid;
    private int libSearchType;
    private String libMobileTitle;
    private String libSummary;
    private String libCover;
    /**
     * Kept as a single String; equals and hashCode compare its whole text, not any structure
     * inside it.
     */
    private String libOtherInfos;
    private int irIsDeptsDisplay;
    private int irIsAuthorsDisplay;
    private int pageOrderSort;
    private int isOpen;
    private int xxtSchoolId;
    private int importDataStatus;
    /**
     * Both timestamps are mutable Date objects stored and returned by reference, so a caller
     * editing one through a getter also edits this object and changes its hash.
     */
    private Date gmtCreate;
    private Date gmtModify;


    public int getPageOrderSort() {
        return pageOrderSort;
    }

    public void setPageOrderSort(int pageOrderSort) {
        this.pageOrderSort = pageOrderSort;
    }

    public int getLibId() {
        return libId;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public String getLibName() {
        return libName;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    public int getLibType() {
        return libType;
    }

    public void setLibType(int libType) {
        this.libType = libType;
    }

    public int getLibSearchType() {
        return libSearchType;
    }

    public void setLibSearchType(int libSearchType) {
        this.libSearchType = libSearchType;
    }

    public String getLibMobileTitle() {
        return libMobileTitle;
    }

    public void setLibMobileTitle(String libMobileTitle) {
        this.libMobileTitle = libMobileTitle;
    }

    public String getLibSummary() {
        return libSummary;
    }

    public void setLibSummary(String libSummary) {
        this.libSummary = libSummary;
    }

    public String getLibCover() {
        return libCover;
    }

    public void setLibCover(String libCover) {
        this.libCover = libCover;
    }

    public String getLibOtherInfos() {
        return libOtherInfos;
    }

    public void setLibOtherInfos(String libOtherInfos) {
        this.libOtherInfos = libOtherInfos;
    }

    public int getIrIsDeptsDisplay() {
        return irIsDeptsDisplay;
    }

    public void setIrIsDeptsDisplay(int irIsDeptsDisplay) {
        this.irIsDeptsDisplay = irIsDeptsDisplay;
    }

    public int getIrIsAuthorsDisplay() {
        return irIsAuthorsDisplay;
    }

    public void setIrIsAuthorsDisplay(int irIsAuthorsDisplay) {
        this.irIsAuthorsDisplay = irIsAuthorsDisplay;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getXxtSchoolId() {
        return xxtSchoolId;
    }

    public void setXxtSchoolId(int xxtSchoolId) {
        this.xxtSchoolId = xxtSchoolId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(Date gmtModify) {
        this.gmtModify = gmtModify;
    }

    public String getLibDomain() {
        return libDomain;
    }

    public void setLibDomain(String libDomain) {
        this.libDomain = libDomain;
    }

    public int getLibSpid() {
        return libSpid;
    }

    public void setLibSpid(int libSpid) {
        this.libSpid = libSpid;
    }

    public int getImportDataStatus() {
        return importDataStatus;
    }

    public void setImportDataStatus(int importDataStatus) {
        this.importDataStatus = importDataStatus;
    }

    /**
     * Lists all eighteen fields; a null string prints as the word null inside quotes, e.g.
     * libName='null', so null and the text null look alike.
     */
    @Override
    public String toString() {
        return "LibInfoPO{" +
                "libId=" + libId +
                ", libName='" + libName + '\'' +
                ", libDomain='" + libDomain + '\'' +
                ", libType=" + libType +
                ", libSpid=" + libSpid +
                ", libSearchType=" + libSearchType +
                ", libMobileTitle='" + libMobileTitle + '\'' +
                ", libSummary='" + libSummary + '\'' +
                ", libCover='" + libCover + '\'' +
                ", libOtherInfos='" + libOtherInfos + '\'' +
                ", irIsDeptsDisplay=" + irIsDeptsDisplay +
                ", irIsAuthorsDisplay=" + irIsAuthorsDisplay +
                ", pageOrderSort=" + pageOrderSort +
                ", isOpen=" + isOpen +
                ", xxtSchoolId=" + xxtSchoolId +
                ", importDataStatus=" + importDataStatus +
                ", gmtCreate=" + gmtCreate +
                ", gmtModify=" + gmtModify +
                '}';
    }

    /**
     * Compares the ten int fields first as a cheap early exit, then the eight reference fields
     * null-safely: two nulls count as equal, a null and a non-null do not. Using instanceof rather
     * than getClass lets a subclass instance equal a LibInfoPO with the same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LibInfoPO)) return false;

        LibInfoPO libInfoPO = (LibInfoPO) o;

        if (libId != libInfoPO.libId) return false;
        if (libType != libInfoPO.libType) return false;
        if (libSpid != libInfoPO.libSpid) return false;
        if (libSearchType != libInfoPO.libSearchType) return false;
        if (irIsDeptsDisplay != libInfoPO.irIsDeptsDisplay) return false;
        if (irIsAuthorsDisplay != libInfoPO.irIsAuthorsDisplay) return false;
        if (pageOrderSort != libInfoPO.pageOrderSort) return false;
        if (isOpen != libInfoPO.isOpen) return false;
        if (xxtSchoolId != libInfoPO.xxtSchoolId) return false;
        if (importDataStatus != libInfoPO.importDataStatus) return false;
        // If this side is null the other must be null too; otherwise String.equals decides on
        // content.
        if (libName != null ? !libName.equals(libInfoPO.libName) : libInfoPO.libName != null) return false;
        if (libDomain != null ? !libDomain.equals(libInfoPO.libDomain) : libInfoPO.libDomain != null) return false;
        if (libMobileTitle != null ? !libMobileTitle.equals(libInfoPO.libMobileTitle) : libInfoPO.libMobileTitle != null)
            return false;
        if (libSummary != null ? !libSummary.equals(libInfoPO.libSummary) : libInfoPO.libSummary != null) return false;
        if (libCover != null ? !libCover.equals(libInfoPO.libCover) : libInfoPO.libCover != null) return false;
        if (libOtherInfos != null ? !libOtherInfos.equals(libInfoPO.libOtherInfos) : libInfoPO.libOtherInfos != null)
            return false;
        if (gmtCreate != null ? !gmtCreate.equals(libInfoPO.gmtCreate) : libInfoPO.gmtCreate != null) return false;
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match.
        return gmtModify != null ? gmtModify.equals(libInfoPO.gmtModify) : libInfoPO.gmtModify == null;
    }

    /**
     * Folds the same eighteen fields that equals checks, multiplying by 31 before each addition
     * and using 0 for null references; int overflow wraps, which does no harm to hashing. Example:
     * libId 7 with libName and libDomain null gives 7, then 31*7+0=217, then 217*31=6727 before
     * libType is added.
     */
    @Override
    public int hashCode() {
        int result = libId;
        result = 31 * result + (libName != null ? libName.hashCode() : 0);
        result = 31 * result + (libDomain != null ? libDomain.hashCode() : 0);
        result = 31 * result + libType;
        result = 31 * result + libSpid;
        result = 31 * result + libSearchType;
        result = 31 * result + (libMobileTitle != null ? libMobileTitle.hashCode() : 0);
        result = 31 * result + (libSummary != null ? libSummary.hashCode() : 0);
        result = 31 * result + (libCover != null ? libCover.hashCode() : 0);
        result = 31 * result + (libOtherInfos != null ? libOtherInfos.hashCode() : 0);
        result = 31 * result + irIsDeptsDisplay;
        result = 31 * result + irIsAuthorsDisplay;
        result = 31 * result + pageOrderSort;
        result = 31 * result + isOpen;
        result = 31 * result + xxtSchoolId;
        result = 31 * result + importDataStatus;
        result = 31 * result + (gmtCreate != null ? gmtCreate.hashCode() : 0);
        result = 31 * result + (gmtModify != null ? gmtModify.hashCode() : 0);
        return result;
    }


    /**
     * Shallow copy from Object.clone: ints are duplicated, but the copy's Date fields point to the
     * same Date objects as the original's, so mutating one Date through either object shows in
     * both, while shared Strings cannot change. The covariant return type spares callers a cast;
     * the throws clause remains although Cloneable makes the exception unreachable here.
     */
    @Override
    public LibInfoPO clone() throws CloneNotSupportedException {
        return (LibInfoPO)super.clone();
    }
}
