// The housing projects under one initial letter.
package com.altenix.hjhp.bean;

import java.util.List;

public class XiaoquList {
    /** Initial letter of the group. */
    private String py;
    private List<XiaoquInfo> son;

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public List<XiaoquInfo> getSon() {
        return son;
    }

    public void setSon(List<XiaoquInfo> son) {
        this.son = son;
    }

    public static class XiaoquInfo {
        private String project_id;
        private String project_name;
        private String city_id;

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }
    }
}
