package com.zenbefen.android.factory.util.json;

import org.json.JSONObject;

public class JsonUtil {

    /**
     * The value under key as text, "" when it is missing or null.
     */
    public static String parseJsonBykey(JSONObject obj, String key) {
        return obj.isNull(key) ? "" : obj.optString(key);
    }
}
