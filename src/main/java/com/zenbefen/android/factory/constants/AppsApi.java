/*
 * Holds plain string keys with no module prefix or slash, such as app_list and news_list; the
 * block comments group them into news, shared-area, merged and configuration keys.
 */
package com.zenbefen.android.factory.constants;

public class AppsApi {
    public static final String APPLIST = "app_list";

    /**************************** 新闻接口 ************************************/
    public static final String NEWS_LIST = "news_list";
    public static final String NEWS_SLIDE = "news_slide";
    public static final String NEWS_TOP_PIC_FIND = "news_top_pic_find";
    public static final String NEWS_LIST_RIBAO = "news_list_ribao";//日报新闻列表

    /*************************** 共同区域接口 ********************************/
    public static final String RECOMEND_LIST = "recomend_list";//推荐条目
    /**
     * Its value ends in column, not list, although the field is named NEWS_RECOMEND_LIST.
     */
    public static final String NEWS_RECOMEND_LIST = "news_recomend_column";

    /*************************** 以下是融合接口 *******************************/
    public static final String RANKING_DETAIL = "ranking_detail";
    public static final String RANKING_LIST = "ranking_list";
    public static final String RONGHE_MODULE = "ronghe_module";

    /*************************** 配置接口 ***************************/
    public static final String APP_MODULE_SLIDE = "app_module_slide";
}
