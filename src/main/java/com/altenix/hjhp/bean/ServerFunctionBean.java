/*
 * Models a two-level grouping: a top entry named by f_name owns a son list of SubFunction entries,
 * each with its own names, image, external link, numrow and a separate f_name field. The two
 * f_name fields are independent, and nothing here keeps a child's value equal to its parent's. son
 * is stored by reference and is null until set.
 */
package com.altenix.hjhp.bean;

import java.util.List;

public class ServerFunctionBean {

    private String f_name;
    private List<SubFunction> son;

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public List<SubFunction> getSon() {
        return son;
    }

    public void setSon(List<SubFunction> son) {
        this.son = son;
    }

    public static class SubFunction {

        /**
         * external_link and s_img are stored as plain strings, with no parsing or validation in
         * this class.
         */
        private String external_link;
        private String s_name;
        private String s_setname;
        private String s_img;
        private String f_name;
        /**
         * numrow is held as a string, so any numeric use needs parsing.
         */
        private String numrow;

        public String getExternal_link() {
            return external_link;
        }

        public void setExternal_link(String external_link) {
            this.external_link = external_link;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getS_setname() {
            return s_setname;
        }

        public void setS_setname(String s_setname) {
            this.s_setname = s_setname;
        }

        public String getS_img() {
            return s_img;
        }

        public void setS_img(String s_img) {
            this.s_img = s_img;
        }

        public String getF_name() {
            return f_name;
        }

        public void setF_name(String f_name) {
            this.f_name = f_name;
        }

        public String getNumrow() {
            return numrow;
        }

        public void setNumrow(String numrow) {
            this.numrow = numrow;
        }

    }
}
