/*
 * Pairs an int itemType, with constants ONE, TWO and THREE declared for it, with image Strings;
 * itemType has no setter and no check.
 */
package com.altenix.hjhp.bean;

import java.util.ArrayList;
import java.util.List;

public class NoImageNumBean {

    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    private int itemType;

    /**
     * Starts empty, so the one-argument constructor yields a non-null list; the other constructor
     * and setImage store whatever is passed, null included.
     */
    private List<String> image = new ArrayList<>();

    public NoImageNumBean(int itemType) {
        this.itemType = itemType;
    }

    public NoImageNumBean(int itemType, List<String> image) {
        this.itemType = itemType;
        this.image = image;
    }

    public int getItemType() {
        return itemType;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
