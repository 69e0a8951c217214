/*
 * Holds one neighbor item for the home screen: id, image, price and recommendation title, all
 * strings with plain accessors and no validation.
 */
package com.altenix.hjhp.bean;

public class HomeNeighborItemBean {

    private String id;
    /**
     * One string, not a list. Any splitting into several images is left to the code that reads it.
     */
    private String a_show_imgs;
    /**
     * Price is text, so any arithmetic or formatting needs parsing first.
     */
    private String a_price;
    private String recom_title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getA_show_imgs() {
        return a_show_imgs;
    }

    public void setA_show_imgs(String a_show_imgs) {
        this.a_show_imgs = a_show_imgs;
    }

    public String getA_price() {
        return a_price;
    }

    public void setA_price(String a_price) {
        this.a_price = a_price;
    }

    public String getRecom_title() {
        return recom_title;
    }

    public void setRecom_title(String recom_title) {
        this.recom_title = recom_title;
    }
}
