// A section header of the home page; tab names the section.
package com.altenix.hjhp.bean;

public class HomeFlagBean {
    private String title;
    private String enTitle;
    private String tab;

    public HomeFlagBean(String title, String enTitle, String tab) {
        this.title = title;
        this.enTitle = enTitle;
        this.tab = tab;
    }

    public String getTitle() {
        return title;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getTab() {
        return tab;
    }
}
