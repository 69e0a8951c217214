// One news article with its votes, and the news categories.
package com.altenix.hjhp.bean;

import java.util.List;

public class CommunityNews {
    private String n_title;
    private String cla_name;
    private String create_time;
    private String n_content;
    private String support;
    private String opposition;
    /** "1" when the user liked it, "2" when disliked. */
    private String self;
    private List<ClaBean> cla;

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public String getCla_name() {
        return cla_name;
    }

    public void setCla_name(String cla_name) {
        this.cla_name = cla_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getN_content() {
        return n_content;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getOpposition() {
        return opposition;
    }

    public void setOpposition(String opposition) {
        this.opposition = opposition;
    }

    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    public List<ClaBean> getCla() {
        return cla;
    }

    public void setCla(List<ClaBean> cla) {
        this.cla = cla;
    }

    public static class ClaBean extends Community.ClaBean {
    }

    public static class DatasBean extends IndexNewsBean {
        private String create_time;
        private String support;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }
    }
}
