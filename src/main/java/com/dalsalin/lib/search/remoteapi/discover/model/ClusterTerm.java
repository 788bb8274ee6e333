/*
 * A plain bean with string fields for id, count, label and path. Its helper methods build new
 * lists of fresh ClusterTerm objects from a map or from a list of ids, and they never read or
 * change the instance they are called on.
 */
package com.dalsalin.lib.search.remoteapi.discover.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterTerm {
       private String id;
       private String count;
       private String label;
       private String path;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getCount() {
        return count;
    }
    public void setCount(String count) {
        this.count = count;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    @Override
    public String toString() {
        return "ZhizhenModel [id=" + id + ", count=" + count + ", label=" + label + ", path=" + path + "]";
    }

    /**
     * Creates one term per map entry, using the key as the label and the value as the count, in
     * the map's iteration order. Id and path stay null, and an empty map gives an empty list.
     */
    public List<ClusterTerm> addModel(Map<String ,String> map){
           List<ClusterTerm> resList=new ArrayList<>();
           Set<Map.Entry<String,String>> entries=map.entrySet();
        for (Map.Entry<String,String> entry:entries) {
            ClusterTerm clusterTerm=new ClusterTerm();
            clusterTerm.setLabel(entry.getKey());
             clusterTerm.setCount(entry.getValue());
             resList.add(clusterTerm);
        }
           return resList;
    }
    public List<ClusterTerm> addModelFromIntMap(Map<String ,Integer> map){
        List<ClusterTerm> resList=new ArrayList<>();
        Set<Map.Entry<String,Integer>> entries=map.entrySet();
        for (Map.Entry<String,Integer> entry:entries) {
            ClusterTerm clusterTerm=new ClusterTerm();
            clusterTerm.setLabel(entry.getKey());
            // For example, the entry "java"=5 gives label "java" and count "5", and a null value
            // becomes the text "null".
            clusterTerm.setCount(String.valueOf(entry.getValue()));
            resList.add(clusterTerm);
        }
        return resList;
    }
    /**
     * Sets only the id, so duplicate ids give duplicate terms, and a null list throws
     * NullPointerException.
     */
    public List<ClusterTerm> addModelById(List<String> ids){
        List<ClusterTerm> resList=new ArrayList<>();
        for (String id:ids) {
            ClusterTerm clusterTerm=new ClusterTerm();
            clusterTerm.setId(id);
            resList.add(clusterTerm);
        }
        return resList;
    }

}
