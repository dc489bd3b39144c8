/*
 * Holds five single-segment string keys with no attrs/ prefix: ad_news, column_url, content_url,
 * locate_column and adc.
 */
package com.zenbefen.android.factory.constants;

public class MixListApi {
    //google广告位
    public static final String MIX_LIST_AD_NEWS="ad_news";

    public static final String MIX_LIST_COLUMN_URL = "column_url";

    public static final String MIX_LIST_CONTENT_URL = "content_url";

    public static final String MIX_LIST_LOCATE_COLUMN = "locate_column";

    //通用广告
    public static final String MIX_LIST_ADC = "adc";
}
