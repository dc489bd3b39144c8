package com.zenbefen.android.factory.bean;

/**
 * A hot word and its place in the hot list, counted from 1.
 */
public class SearchHotBean {
    private String name;
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
