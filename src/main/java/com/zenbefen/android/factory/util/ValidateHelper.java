/*
 * Decides whether an API answer holds data. Empty text fails, as does an object carrying
 * error_code, whose error_message is toasted when showToast is set. Other text, such as a JSON
 * array, passes without being parsed.
 */
package com.zenbefen.android.factory.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Checks an API answer. The API answers an error as {"error_code": ..., "error_message": ...}.
 */
public class ValidateHelper {

    public static boolean isValidData(Context context, String json, boolean showToast) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        // Only text starting with { is parsed, so an array answer like [...] goes straight to
        // true.
        if (json.trim().startsWith("{")) {
            try {
                JSONObject obj = new JSONObject(json);
                if (obj.has("error_code")) {
                    if (showToast) {
                        Toast.makeText(context, obj.optString("error_message"), Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
            } catch (Exception e) {
                // Text that starts with { but is not valid JSON also fails.
                return false;
            }
        }
        return true;
    }

    public static boolean isHogeValidData(Context context, String json, boolean showToast) {
        // Gives the same result as isValidData.
        return isValidData(context, json, showToast);
    }
}
