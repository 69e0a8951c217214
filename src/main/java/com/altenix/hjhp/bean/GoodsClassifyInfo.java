// One goods category of the category grid.
package com.altenix.hjhp.bean;

public class GoodsClassifyInfo {
    private String cat_id;
    private String cat_img;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_img() {
        return cat_img;
    }

    public void setCat_img(String cat_img) {
        this.cat_img = cat_img;
    }
}
