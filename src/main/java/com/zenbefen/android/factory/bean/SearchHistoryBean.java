/*
 * A plain bean for one history entry, with an int id and text fields; savetime is held as a String
 * rather than a number or date type.
 */
package com.zenbefen.android.factory.bean;

/**
 * A searched keyword, saved with the time of its latest search.
 */
public class SearchHistoryBean {
    private int id;
    private String keyword;
    private String savetime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSavetime() {
        return savetime;
    }

    public void setSavetime(String savetime) {
        this.savetime = savetime;
    }
}
