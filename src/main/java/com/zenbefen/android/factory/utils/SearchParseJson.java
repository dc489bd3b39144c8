/*
 * Turns search API answers into beans and offers two helpers for the match marks in titles. Both
 * parsers expect a top-level JSON array of objects and read fields through JsonUtil, so null or
 * missing fields become "". A failure partway keeps the beans built so far, and an answer that is
 * not an array gives an empty list.
 */
package com.zenbefen.android.factory.utils;

import com.zenbefen.android.factory.bean.SearchHotBean;
import com.zenbefen.android.factory.bean.SearchResultBean;
import com.zenbefen.android.factory.util.json.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses the search APIs' answers. Missing fields are read as "".
 */
public class SearchParseJson {

    public static ArrayList<SearchResultBean> getNewsResultBeanList(String json) {
        ArrayList<SearchResultBean> list = new ArrayList<>();
        try {
            // A JSON object answer throws here and yields the empty list, for which
            // Search3ResultFragment shows its no-data view.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws on an element that is not an object, which ends the loop:
                // [obj, 5, obj] returns only the first bean.
                JSONObject obj = array.getJSONObject(i);
                SearchResultBean bean = new SearchResultBean();
                bean.setId(JsonUtil.parseJsonBykey(obj, "id"));
                bean.setTitle(JsonUtil.parseJsonBykey(obj, "title"));
                bean.setBrief(JsonUtil.parseJsonBykey(obj, "brief"));
                bean.setImg_url(JsonUtil.parseJsonBykey(obj, "img_url"));
                bean.setModule_id(JsonUtil.parseJsonBykey(obj, "module_id"));
                bean.setColumn_name(JsonUtil.parseJsonBykey(obj, "column_name"));
                bean.setBundle_id(JsonUtil.parseJsonBykey(obj, "bundle_id"));
                bean.setContent_url(JsonUtil.parseJsonBykey(obj, "content_url"));
                bean.setContent_fromid(JsonUtil.parseJsonBykey(obj, "content_fromid"));
                bean.setOutlink(JsonUtil.parseJsonBykey(obj, "outlink"));
                bean.setClick_num(JsonUtil.parseJsonBykey(obj, "click_num"));
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The hot words of a textsearch answer, in order.
     */
    public static ArrayList<SearchHotBean> getHotList(String json) {
        ArrayList<SearchHotBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                SearchHotBean bean = new SearchHotBean();
                // Only name is read from each element; its position in the answer gives the list
                // order.
                bean.setName(JsonUtil.parseJsonBykey(array.getJSONObject(i), "name"));
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The text without the server's match marks &lt;label&gt; and &lt;/label&gt;.
     */
    public static String removeLabel(String text, String label) {
        // Removes every opening and closing mark: removeLabel("<em>a</em>b", "em") gives "ab".
        return text.replace("<" + label + ">", "").replace("</" + label + ">", "");
    }

    /**
     * HTML of the text in which every occurrence of keyword takes the colour.
     */
    public static String colorKeyword(String text, String color, String keyword) {
        // Plain String.replace, so matching is exact and case-sensitive: colorKeyword("Rain rain",
        // "#ff0000", "Rain") wraps only the first word in <font color="#ff0000">…</font>.
        return text.replace(keyword, "<font color=\"" + color + "\">" + keyword + "</font>");
    }
}
