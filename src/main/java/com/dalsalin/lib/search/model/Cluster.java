/*
 * Holds one clustered-search request: a search string, a choren string and lists of ClusterTerm
 * filters for author, channel, year, core, comefrom, keyword, classification, mag and visual
 * channel-year. Lists can be set whole through constructors and setters, which store the given
 * list reference without checks. The channel, year, core and author lists can also be built from a
 * comma-separated id string. Each such setter first runs checkClusterString4int and only replaces
 * its field when every piece parses as an int. A failed check leaves the old list in place.
 */
package com.dalsalin.lib.search.model;

import com.dalsalin.common.util.StringUtils;
import com.dalsalin.lib.search.remoteapi.discover.model.ClusterTerm;

import java.util.ArrayList;
import java.util.List;

public class Cluster {

    private String searchInfo;

    private String choren;

    private List<ClusterTerm> authorList;

    private List<ClusterTerm> channelList;

    private List<ClusterTerm> yearList;

    private List<ClusterTerm> coreList;

    private List<ClusterTerm> comefromList;

    private List<ClusterTerm> keywordList;

    private List<ClusterTerm> classificationList;

    //当前渠道待查地址为generic_data下非L_开头的属性，例如magid
    private List<ClusterTerm> magList;

    //L_2000_3636中的表格1，即每个渠道下属各年的论文数量
    private List<ClusterTerm> visualChannelYearList;

    public Cluster() {
    }

    /**
     * Leaves magList and visualChannelYearList null, so callers using this form must set those two
     * separately if they need them.
     */
    public Cluster(
            String searchInfo,
            String choren,
            List<ClusterTerm> authorList,
            List<ClusterTerm> channelList,
            List<ClusterTerm> yearList,
            List<ClusterTerm> coreList,
            List<ClusterTerm> comefromList,
            List<ClusterTerm> keywordList,
            List<ClusterTerm> classificationList) {
        this.searchInfo = searchInfo;
        this.choren = choren;
        this.authorList = authorList;
        this.channelList = channelList;
        this.yearList = yearList;
        this.coreList = coreList;
        this.comefromList = comefromList;
        this.keywordList = keywordList;
        this.classificationList = classificationList;
    }


    /**
     * All eleven fields are assigned from the arguments as given, so later changes the caller
     * makes to a passed list show up in this Cluster.
     */
    public Cluster(
            String searchInfo,
            String choren,
            List<ClusterTerm> authorList,
            List<ClusterTerm> channelList,
            List<ClusterTerm> yearList,
            List<ClusterTerm> coreList,
            List<ClusterTerm> comefromList,
            List<ClusterTerm> keywordList,
            List<ClusterTerm> classificationList, List<ClusterTerm> magList, List<ClusterTerm> visualChannelYearList) {
        this.searchInfo = searchInfo;
        this.choren = choren;
        this.authorList = authorList;
        this.channelList = channelList;
        this.yearList = yearList;
        this.coreList = coreList;
        this.comefromList = comefromList;
        this.keywordList = keywordList;
        this.classificationList = classificationList;
        this.magList = magList;
        this.visualChannelYearList = visualChannelYearList;
    }

    @Override
    public String toString() {
        // Unset fields print as null, and each list is rendered through its own toString, so
        // output depends on ClusterTerm's toString.
        return "Cluster{" +
                "searchInfo='" + searchInfo + '\'' +
                ", choren='" + choren + '\'' +
                ", authorList=" + authorList +
                ", channelList=" + channelList +
                ", yearList=" + yearList +
                ", coreList=" + coreList +
                ", comefromList=" + comefromList +
                ", keywordList=" + keywordList +
                ", classificationList=" + classificationList +
                ", magList=" + magList +
                ", visualChannelYearList=" + visualChannelYearList +
                '}';
    }

    /**
     * A blank, empty or null string throws NullPointerException rather than returning false, so
     * every ...ByString setter throws on such input. Otherwise each comma-separated piece must
     * pass Integer.parseInt. With "1,2,x" the check fails at "x", writes the message and stack
     * trace to stderr and returns false. "1,,2" fails on the empty middle piece. "1,2," passes
     * because split drops trailing empty pieces. " 2" and "3000000000" fail because of the space
     * and the int range.
     */
    private boolean checkClusterString4int(String params) {
        if (StringUtils.isBlank(params)) {
            throw new NullPointerException();
        } else {
            for (String param : params.split(",")) {
                try {
                    Integer.parseInt(param);
                } catch (NumberFormatException e) {
                    System.err.println("检查用于聚类检索的参数未通过，params=" + params);
                    e.printStackTrace();
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * The id string must already have passed the int check; the ids are then stored as the
     * original text, not as parsed numbers.
     */
    public void setChannelListByString(String channelIds) {

        if (checkClusterString4int(channelIds)) {
            List<ClusterTerm> list = new ArrayList<>();
            String[] channelArr;
            // Without a comma the whole string becomes the single id, which is the same result
            // split would give.
            if (channelIds.contains(",")) {
                channelArr = channelIds.split(",");
            } else {
                channelArr = new String[]{channelIds};
            }
            // Order and duplicates are kept, so "5,3,5" gives three terms with ids "5", "3" and
            // "5". Only the id is set on each new ClusterTerm.
            for (String s : channelArr) {
                ClusterTerm clusterTerm = new ClusterTerm();
                clusterTerm.setId(s);
                list.add(clusterTerm);
            }
            // The whole list is replaced, not merged, so earlier channel terms are dropped.
            this.channelList = list;
        }
    }

    /**
     * Same steps as setChannelListByString, applied to yearList; for example, "2019,2020" gives
     * two year terms.
     */
    public void setYearListByString(String yearIds) {
        if (checkClusterString4int(yearIds)) {
            List<ClusterTerm> list = new ArrayList<>();

            String[] yearArr;
            if (yearIds.contains(",")) {
                yearArr = yearIds.split(",");
            } else {
                yearArr = new String[]{yearIds};
            }
            for (String s : yearArr) {
                ClusterTerm clusterTerm = new ClusterTerm();
                clusterTerm.setId(s);
                list.add(clusterTerm);
            }
            this.yearList = list;
        }

    }

    /**
     * Same steps as setChannelListByString, applied to coreList.
     */
    public void setCoreListByString(String coreIds) {
        if (checkClusterString4int(coreIds)) {
            List<ClusterTerm> list = new ArrayList<>();

            String[] coreArr;
            if (coreIds.contains(",")) {
                coreArr = coreIds.split(",");
            } else {
                coreArr = new String[]{coreIds};
            }
            for (String s : coreArr) {
                ClusterTerm clusterTerm = new ClusterTerm();
                clusterTerm.setId(s);
                list.add(clusterTerm);
            }
            this.coreList = list;
        }

    }

    /**
     * Same steps as setChannelListByString, applied to authorList. Author ids must therefore be
     * numeric, or the list is left unchanged.
     */
    public void setAuthorListByString(String authorIds) {
        if (checkClusterString4int(authorIds)) {
            List<ClusterTerm> list = new ArrayList<>();

            String[] authorArr;
            if (authorIds.contains(",")) {
                authorArr = authorIds.split(",");
            } else {
                authorArr = new String[]{authorIds};
            }
            for (String s : authorArr) {
                ClusterTerm clusterTerm = new ClusterTerm();
                clusterTerm.setId(s);
                list.add(clusterTerm);
            }
            this.authorList = list;
        }

    }

    public String getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }

    public String getChoren() {
        return choren;
    }

    public void setChoren(String choren) {
        this.choren = choren;
    }

    public List<ClusterTerm> getAuthorList() {
        return authorList;
    }

    /**
     * Unlike setAuthorListByString, this setter does no validation and accepts null.
     */
    public void setAuthorList(List<ClusterTerm> authorList) {
        this.authorList = authorList;
    }

    public List<ClusterTerm> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ClusterTerm> channelList) {
        this.channelList = channelList;
    }

    public List<ClusterTerm> getYearList() {
        return yearList;
    }

    public void setYearList(List<ClusterTerm> yearList) {
        this.yearList = yearList;
    }

    public List<ClusterTerm> getCoreList() {
        return coreList;
    }

    public void setCoreList(List<ClusterTerm> coreList) {
        this.coreList = coreList;
    }

    public List<ClusterTerm> getComefromList() {
        return comefromList;
    }

    public void setComefromList(List<ClusterTerm> comefromList) {
        this.comefromList = comefromList;
    }

    public List<ClusterTerm> getClassificationList() {
        return classificationList;
    }

    public void setClassificationList(List<ClusterTerm> classificationList) {
        this.classificationList = classificationList;
    }

    public List<ClusterTerm> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<ClusterTerm> keywordList) {
        this.keywordList = keywordList;
    }

    public List<ClusterTerm> getMagList() {
        return magList;
    }

    /**
     * Reads and writes the list only; this class does nothing with the mag address rule noted on
     * the field.
     */
    public void setMagList(List<ClusterTerm> magList) {
        this.magList = magList;
    }

    public List<ClusterTerm> getVisualChannelYearList() {
        return visualChannelYearList;
    }

    /**
     * Stores the given list as is; this class does no counting or checking of the per-year data.
     */
    public void setVisualChannelYearList(List<ClusterTerm> visualChannelYearList) {
        this.visualChannelYearList = visualChannelYearList;
    }

    /**
     * Builds an empty Cluster and prints it, so every field appears as null.
     */
    public static void main(String[] args) {
        Cluster cluster = new Cluster();
        System.out.println(cluster);
    }
}
