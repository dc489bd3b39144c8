/*
 * Holds one parsed result as text fields. SearchParseJson.getNewsResultBeanList fills each field
 * from the JSON key of the same name, so a missing or null key leaves "" rather than null.
 * Search3ResultFragment hands lists of these to its adapter through appendData.
 */
package com.zenbefen.android.factory.bean;

/**
 * A news item of a search_list answer; its title marks the matches with <em></em>.
 */
public class SearchResultBean {
    /**
     * Text like every field here, even when the server sends a number: optString turns 5 into "5".
     */
    private String id;
    /**
     * Still holds the raw <em> marks; SearchParseJson.removeLabel(title, "em") strips them.
     */
    private String title;
    private String brief;
    /**
     * Util.getImageUrlByWidthHeight can add a size query to this address, and an empty value stays
     * empty there.
     */
    private String img_url;
    private String module_id;
    private String column_name;
    private String bundle_id;
    private String content_url;
    private String content_fromid;
    /**
     * When given to Go2Util.goTo as its outlink, a non-empty value takes precedence over both the
     * configured link and the module link.
     */
    private String outlink;
    /**
     * A count held as text; it is "" when the server omits it.
     */
    private String click_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getBundle_id() {
        return bundle_id;
    }

    public void setBundle_id(String bundle_id) {
        this.bundle_id = bundle_id;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getContent_fromid() {
        return content_fromid;
    }

    public void setContent_fromid(String content_fromid) {
        this.content_fromid = content_fromid;
    }

    public String getOutlink() {
        return outlink;
    }

    public void setOutlink(String outlink) {
        this.outlink = outlink;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }
}
