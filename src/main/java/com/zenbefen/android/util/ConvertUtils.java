package com.zenbefen.android.util;

public class ConvertUtils {

    /**
     * Text that is not a number gives 0.
     */
    public static float toFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
