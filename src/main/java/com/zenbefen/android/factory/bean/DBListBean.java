/*
 * A row of the FinalDb answer cache. Util.save deletes rows with the same url before saving, so
 * Util.find's first match for a url is the latest answer.
 */
package com.zenbefen.android.factory.bean;

/**
 * The cached answer (data) of a request (url).
 */
public class DBListBean {
    private int id;
    private String url;
    private String data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
