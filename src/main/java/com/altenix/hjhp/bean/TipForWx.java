/*
 * Holds one tip entry: an nbd_id, a title, and a colour and text pair for its type level, each a
 * string stored and returned unchanged.
 */
package com.altenix.hjhp.bean;

public class TipForWx {

    private String nbd_id;
    private String title;
    /**
     * type_level_color and type_level_txt are set separately, so nothing keeps the colour and the
     * text matched.
     */
    private String type_level_color;
    private String type_level_txt;

    public String getNbd_id() {
        return nbd_id;
    }

    public void setNbd_id(String nbd_id) {
        this.nbd_id = nbd_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_level_color() {
        return type_level_color;
    }

    public void setType_level_color(String type_level_color) {
        this.type_level_color = type_level_color;
    }

    public String getType_level_txt() {
        return type_level_txt;
    }

    public void setType_level_txt(String type_level_txt) {
        this.type_level_txt = type_level_txt;
    }
}
