package com.zenbefen.android.factory.constants;

import com.zenbefen.android.factory.util.ConfigureUtils;

import java.util.Map;

public class SearchConstants {
    /**
     * The module's result list style: "1" is a card, any other value a compact row.
     */
    public static String getSearchListStyle(Map<String, String> module_data, String def) {
        return ConfigureUtils.getMultiValue(module_data, "attrs/listStyle", def);
    }
}
