/*
 * Holds one page of query results plus the numbers needed to draw a bar of page links. Callers set
 * totalData, and optionally pagesize, currentPage and showPage, then call initbeginPageAndEndPage
 * to derive totalPage and the beginPage to endPage window. The setters for the derived fields
 * store values as given, with no check. Defaults come from DiscoverConstant.
 */
package com.dalsalin.lib.search.model;

import com.dalsalin.lib.search.remoteapi.discover.constant.DiscoverConstant;

import java.util.List;

/**
 * 分页实体
 *
 * @param <T> 当前页的数据类型
 */
public class PageBean<T> {
    /**
     * 数据总量
     */
    private int totalData;
    /**
     * 一页的数据量
     */
    private int pagesize = DiscoverConstant.DEFAULT_EACH_PAGE_DATA_SIZE;
    /**
     * 总页数
     */
    private int totalPage;
    /**
     * 当前页面号
     */
    private int currentPage = DiscoverConstant.DEFAULT_CURRENT_PAGE_NUMBER;
    /**
     * 一次显示的页码数量
     */
    private int showPage = DiscoverConstant.DEFAULT_SHOW_PAGE_SIZE;
    /**
     * 显示的起始页码
     */
    private int beginPage;
    /**
     * 显示的结束页码
     */
    private int endPage;
    private String pageServlet;
    /**
     * 当前页的数据
     */
    private List<T> list;

    /**
     * 由totalData与pagesize计算totalPage，并取currentPage前后共showPage个页码作为beginPage至endPage（限于1至totalPage）
     */
    public void initbeginPageAndEndPage() {
        // This is ceiling division: 95 items at 10 per page gives (95+9)/10 = 10 pages. A pagesize
        // of zero or less gives 0 pages and avoids dividing by zero.
        totalPage = pagesize > 0 ? (totalData + pagesize - 1) / pagesize : 0;
        // The window centres on currentPage, shifts left near the last page and never starts below
        // 1. For example, with totalPage 10, showPage 5 and currentPage 9, min(9-2, 10-5+1) = 6.
        beginPage = Math.max(1, Math.min(currentPage - showPage / 2, totalPage - showPage + 1));
        // With 3 pages and showPage 5, the window is 1 to 3. With totalPage 0, endPage 0 falls
        // below beginPage 1, so no page links result.
        endPage = Math.min(totalPage, beginPage + showPage - 1);
    }

    /**
     * The output includes the whole list, so its length grows with the page's data.
     */
    @Override
    public String toString() {
        return "PageBean{" +
                "totalData=" + totalData +
                ", pagesize=" + pagesize +
                ", totalPage=" + totalPage +
                ", currentPage=" + currentPage +
                ", showPage=" + showPage +
                ", beginPage=" + beginPage +
                ", endPage=" + endPage +
                ", pageServlet='" + pageServlet + '\'' +
                ", list=" + list +
                '}';
    }

    public int getTotalData() {
        return totalData;
    }

    public void setTotalData(int totalData) {
        this.totalData = totalData;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getShowPage() {
        return showPage;
    }

    public void setShowPage(int showPage) {
        this.showPage = showPage;
    }

    public int getBeginPage() {
        return beginPage;
    }

    public void setBeginPage(int beginPage) {
        this.beginPage = beginPage;
    }

    public int getEndPage() {
        return endPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public String getPageServlet() {
        return pageServlet;
    }

    public void setPageServlet(String pageServlet) {
        this.pageServlet = pageServlet;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
