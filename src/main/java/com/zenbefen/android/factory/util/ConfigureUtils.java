package com.zenbefen.android.factory.util;

import android.graphics.Color;

import com.zenbefen.android.factory.base.BaseApplication;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * The app's settings, shipped as assets/configure.json. Nested objects are kept as JSON text and
 * read by paths such as "attrs/listBackground".
 */
public class ConfigureUtils {
    public static Map<String, String> config_map = toMap(readAsset("configure.json"));
    public static Map<String, String> list_style_map = toMap(config_map.get("list_style"));

    private static String readAsset(String name) {
        try (InputStream in = BaseApplication.getInstance().getAssets().open(name)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }

    /**
     * A JSON object's members as text; anything else gives an empty map.
     */
    public static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, obj.optString(key));
            }
        } catch (Exception e) {
            // not a JSON object
        }
        return map;
    }

    public static String getSingleValue(Map<String, String> map, String key, String def) {
        String value = map == null ? null : map.get(key);
        return value == null ? def : value;
    }

    /**
     * Walks the path through nested objects; def when any step is missing.
     */
    public static String getMultiValue(Map<String, String> map, String path, String def) {
        String value = null;
        for (String key : path.split("/")) {
            value = getSingleValue(map, key, null);
            if (value == null) {
                return def;
            }
            map = toMap(value);
        }
        return value;
    }

    public static int getMultiColor(Map<String, String> map, String path, String def) {
        try {
            return Color.parseColor(getMultiValue(map, path, def));
        } catch (IllegalArgumentException e) {
            return Color.parseColor(def);
        }
    }

    public static Map<String, String> getModuleData(String sign) {
        return toMap(getMultiValue(config_map, "modules/" + sign, ""));
    }

    /**
     * The request address of an API: the API host, which the system property api_host may set,
     * followed by the API's path and query.
     */
    public static String getUrl(Map<String, String> api_data, String name) {
        return System.getProperty("api_host", config_map.get("api_host")) + getSingleValue(api_data, name, "");
    }

    public static boolean isMoreModule(String sign) {
        return Arrays.asList(getSingleValue(config_map, "more_modules", "").split(",")).contains(sign);
    }
}
