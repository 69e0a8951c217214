// One choosable tag of the rental forms.
package com.altenix.hjhp.bean;

public class HouseTag {
    private String tag;
    private boolean choose;

    public HouseTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
