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

    public List<ClusterTerm> addModel(Map<String ,String> map){
           List<ClusterTerm> resList=new ArrayList<>();
           Set<Map.Entry<String,String>> entries=map.entrySet();
        for (Map.Entry<String,String> entry:entries) {
            ClusterTerm zhizhenModel=new ClusterTerm();
            zhizhenModel.setLabel(entry.getKey());
             zhizhenModel.setCount(entry.getValue());
             resList.add(zhizhenModel);
        }
           return resList;
    }
    public List<ClusterTerm> addModelFromIntMap(Map<String ,Integer> map){
        List<ClusterTerm> resList=new ArrayList<>();
        Set<Map.Entry<String,Integer>> entries=map.entrySet();
        for (Map.Entry<String,Integer> entry:entries) {
            ClusterTerm zhizhenModel=new ClusterTerm();
            zhizhenModel.setLabel(entry.getKey());
            zhizhenModel.setCount(String.valueOf(entry.getValue()));
            resList.add(zhizhenModel);
        }
        return resList;
    }
    public List<ClusterTerm> addModelById(List<String> map){
        List<ClusterTerm> resList=new ArrayList<>();
        for (String entry:map) {
            ClusterTerm zhizhenModel=new ClusterTerm();
            zhizhenModel.setId(entry);
            resList.add(zhizhenModel);
        }
        return resList;
    }

}
