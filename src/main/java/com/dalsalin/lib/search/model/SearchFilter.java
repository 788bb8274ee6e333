/*
 * Carries the parameters of one search request, assembled through the nested BeanBuilder. The
 * builder's constructors take the required values and check them, its chained methods fill in
 * optional ones, and build copies every value into a new SearchFilter. After that the filter is a
 * plain mutable bean whose setters change values with no checks.
 */
package com.dalsalin.lib.search.model;

import com.dalsalin.common.util.StringUtils;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.builder.Builder;

/**
 * 检索参数实体，通过BeanBuilder创建
 **/
public class SearchFilter {
    /**
     * 本实体的构造器（与BeanBuilder相匹配）
     */
    public SearchFilter(BeanBuilder beanBuilder) {
        // Copies all twelve builder fields. The Date and the Map are shared references, so
        // changing either object after build also changes what this filter sees.
        this.spids = beanBuilder.spids;
        this.sfids = beanBuilder.sfids;
        this.pageSize = beanBuilder.pageSize;
        this.currentPage = beanBuilder.currentPage;
        this.fxId = beanBuilder.fxId;
        this.retrieval = beanBuilder.retrieval;
        this.sort = beanBuilder.sort;
        this.attributeEffecitveType = beanBuilder.attributeEffecitveType;
        this.discoverUpdateTime = beanBuilder.discoverUpdateTime;
        this.discoverPackage = beanBuilder.discoverPackage;
        this.customTokenMap = beanBuilder.customTokenMap;
        this.isSfidNotEffect = beanBuilder.isSfidNotEffect;
    }

    /**
     * Cannot be called from outside this class; other code creates filters through the constructor
     * that takes a BeanBuilder.
     */
    private SearchFilter() {
    }

    /**
     * Implements the commons-lang3 Builder interface so build can be called through it. Each
     * optional method returns this for chaining, and when a value is set more than once the last
     * call wins.
     */
    public static class BeanBuilder implements Builder<SearchFilter> {
        private String  spids;
        private String  sfids;
        /**
         * Defaults for optional values: fxId and attributeEffecitveType are 0; retrieval, sort,
         * discoverUpdateTime and customTokenMap are null; both booleans are false.
         */
        private int     fxId = 0;
        private int     pageSize;
        private int     currentPage;
        private String  retrieval = null;
        private String  sort = null;
        private int     attributeEffecitveType = 0;
        private Date    discoverUpdateTime = null;
        private boolean discoverPackage;
        private Map<String, String> customTokenMap;
        /**
         * Boolean.FALSE is auto-unboxed to false here.
         */
        private boolean isSfidNotEffect = Boolean.FALSE;


        /**
         * 本内部类的构造器
         *
         * @param spid        本次检索的库数据
         * @param sfid        检索结果页面所属组信息ID，小于0时重置为1
         * @param pageSize    一页的数据量
         * @param currentPage 当前页面号
         */
        public BeanBuilder(int spid, int sfid, int pageSize, int currentPage) {
            // Only negative values are rejected; zero passes and becomes "0".
            if (spid < 0) {
                throw new IllegalArgumentException("spid不大于0");
            }
            if (sfid < 0) {
                // The reset happens inside the message expression. For sfid -3, the assignment
                // sets it to 1 before concatenation, so stderr shows '1' and sfids below becomes
                // "1".
                System.err.println("sfid不大于0，已重置为'" + (sfid = 1) + "'");
            }
            // Numbers are stored as decimal strings, so spid 12 gives "12" and both constructors
            // leave spids and sfids in the same string form.
            this.spids = Integer.toString(spid);
            this.sfids = Integer.toString(sfid);
            // pageSize and currentPage are stored without any range check.
            this.pageSize = pageSize;
            this.currentPage = currentPage;
        }

        /**
         * 本内部类的构造器
         *
         * @param spids       本次检索的库数据
         * @param sfids       检索结果页面所属组信息ID，为空时重置为"1"
         * @param pageSize    一页的数据量
         * @param currentPage 当前页面号
         */
        public BeanBuilder(String spids, String sfids, int pageSize, int currentPage) {
            // Blank spids throws; any other text is kept exactly as given, without parsing.
            if (StringUtils.isBlank(spids)) {
                throw new IllegalArgumentException("spids为空字符");
            }
            // Unlike spids, a blank sfids is not an error: it is replaced with "1", the same
            // fallback the int constructor uses.
            if (StringUtils.isBlank(sfids)) {
                System.err.println("sfids为空字符，已重置为'" + (sfids = "1") + "'");
            }
            this.spids = spids;
            this.sfids = sfids;
            this.pageSize = pageSize;
            this.currentPage = currentPage;
        }


        /**
         * 检查结果缓存对象ID参数
         */
        public BeanBuilder fxId(int val) {
            fxId = val;
            return this;
        }

        /**
         * 检索关键字参数
         */
        public BeanBuilder retrieval(String val) {
            retrieval = val;
            return this;
        }

        /**
         * 搜索结果的排序方式参数
         */
        public BeanBuilder sort(String val) {
            sort = val;
            return this;
        }

        /**
         * 属性有效集合（可否打开）
         */
        public BeanBuilder attributeEffecitveType(int val) {
            attributeEffecitveType = val;
            return this;
        }


        /**
         * 发现系统更新时间
         */
        public BeanBuilder discoverUpdateTime(Date val) {
            discoverUpdateTime = val;
            return this;
        }

        /**
         * Output是否调用package方法包装封闭
         */
        public BeanBuilder discoverPackage(boolean val) {
            discoverPackage = val;
            return this;
        }

        /**
         * 自定义token的map
         */
        public BeanBuilder customTokenMap(Map<String, String> val) {
            customTokenMap = val;
            return this;
        }

        /**
         * sfid方案是否不生效，默认为false
         */
        public BeanBuilder isSfidNotEffect(boolean val) {
            isSfidNotEffect = val;
            return this;
        }

        /**
         * 创建搜索参数实体
         */
        @Override
        public SearchFilter build() {
            // Each call makes a new filter from the builder's current values, so one builder can
            // produce several filters. Later builder calls do not change filters already built,
            // apart from the shared Date and Map objects.
            return new SearchFilter(this);
        }
    }

    /**
     * 检查结果缓存对象ID参数
     */
    private int  fxId;
    /**
     * 检索库参数
     */
    private String  spids;
    /**
     * Non-blank when it comes from a builder constructor, but setSfids can later store any value.
     */
    private String sfids;
    private int    pageSize;
    private int    currentPage;
    /**
     * 检索关键字参数
     */
    private String retrieval;
    /**
     * 搜索结果的排序方式参数
     */
    private String sort;
    /**
     * 属性有效集合（可否打开）
     */
    private int    attributeEffecitveType = 0;
    /**
     * 发现系统更新时间
     */
    private Date   discoverUpdateTime;
    /**
     * Output是否调用package方法包装封闭
     */
    private boolean                       discoverPackage = Boolean.FALSE;
    private Map<String, String>           customTokenMap;
    private boolean                       isSfidNotEffect;

    @Override
    public String toString() {
        return "SearchFilter{" +
                "fxId=" + fxId +
                ", spids='" + spids + '\'' +
                ", sfids='" + sfids + '\'' +
                ", pageSize=" + pageSize +
                ", currentPage=" + currentPage +
                ", retrieval='" + retrieval + '\'' +
                ", sort='" + sort + '\'' +
                ", attributeEffecitveType=" + attributeEffecitveType +
                ", discoverUpdateTime=" + discoverUpdateTime +
                ", discoverPackage=" + discoverPackage +
                ", customTokenMap=" + customTokenMap +
                ", isSfidNotEffect=" + isSfidNotEffect +
                '}';
    }

    public int getFxId() {
        return fxId;
    }

    public void setFxId(int fxId) {
        this.fxId = fxId;
    }

    public String getSpids() {
        return spids;
    }

    /**
     * Setters here overwrite values without the builder's checks, so a blank spids or sfids can be
     * set after build.
     */
    public void setSpids(String spids) {
        this.spids = spids;
    }

    public String getSfids() {
        return sfids;
    }

    public void setSfids(String sfids) {
        this.sfids = sfids;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getRetrieval() {
        return retrieval;
    }

    public void setRetrieval(String retrieval) {
        this.retrieval = retrieval;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getAttributeEffecitveType() {
        return attributeEffecitveType;
    }

    public void setAttributeEffecitveType(int attributeEffecitveType) {
        this.attributeEffecitveType = attributeEffecitveType;
    }

    public Date getDiscoverUpdateTime() {
        return discoverUpdateTime;
    }

    public void setDiscoverUpdateTime(Date discoverUpdateTime) {
        this.discoverUpdateTime = discoverUpdateTime;
    }

    public boolean isDiscoverPackage() {
        return discoverPackage;
    }

    public void setDiscoverPackage(boolean discoverPackage) {
        this.discoverPackage = discoverPackage;
    }

    public Map<String, String> getCustomTokenMap() {
        return customTokenMap;
    }

    public void setCustomTokenMap(Map<String, String> customTokenMap) {
        this.customTokenMap = customTokenMap;
    }

    public boolean isSfidNotEffect() {
        return isSfidNotEffect;
    }

    public void setSfidNotEffect(boolean sfidNotEffect) {
        isSfidNotEffect = sfidNotEffect;
    }
}
