/*
 * Holds string keys for list-module settings. ename stands alone, while the rest are attrs/ paths,
 * mostly one level deep, with one under attrs/CompSubscribe. Field names carry a MIX_LIST_ prefix
 * except the last three, which reuse the raw key names.
 */
package com.zenbefen.android.factory.constants;

public class MixListModuleData {
    public static final String MIX_LIST_ENAME = "ename";

    /**
     * From here on every key is an attrs/ path, unlike MIX_LIST_ENAME above.
     */
    public static final String MIX_LIST_COLUMN_ID = "attrs/column_id";
    public static final String MIX_LIST_ROLLING_SHOW_WEATHER = "attrs/rollingShowWeather";
    public static final String MIX_LIST_LITTLE_VIDEO_MORE_LINKS = "attrs/littleVideoMoreLinks";
    public static final String MIX_LIST_NEED_DOWNLOAD_VOICE = "attrs/needDownloadVoice";

    //编辑界面调整模块
    public static final String MIX_LIST_EDIT_JUMP_MODULE_SIGN = "attrs/editJumpModuleSign";
    //首页进入二级界面模块sign
    public static final String MIX_LIST_INDEX_MODULE_SIGN = "attrs/indexModuleSign";

    /**
     * Declared final static rather than static final; the modifier order does not change the
     * meaning.
     */
    public final static String MIX_LIST_LIST_SCROLL_ANIMATION = "attrs/listScrollAnimation";
    //topSlide
    public static final String MIX_LIST_TOP_SLIDE_IMG_RATIO = "attrs/topSlideImgRatio";
    /**
     * The key segment is gooleAdUnitId, spelled differently from the field name, so the value must
     * be matched exactly as written.
     */
    public static final String MIX_LIST_GOOGLE_AD_UNIT_ID = "attrs/gooleAdUnitId";
    public static final String MIX_LIST_SEARCH_TYPE = "attrs/searchType";
    public static final String MIX_LIST_SEARCH_SIGN = "attrs/searchSign";
    //首页模块图片抬头字体颜色
    public static final String MIX_LIST_NAV_BAR_TITLE_COLOR = "attrs/navBarTitleColor";
    //是否显示左上角菜单
    public static final String MIX_LIST_IS_SHOW_EDIT = "attrs/isShowEdit";
    //区域二显示多标签
    public static final String MIX_LIST_ROLL_NEWS_TYPE = "attrs/rollNewsType";
    //滚动新闻固定高度
    public static final String MIX_LIST_ROLL_FIX_VIEW_HEIGHT = "attrs/rollFixViewHeight";
    public static final String MIX_LIST_ROLL_NEWS_ABOVE_CARDS = "attrs/rollNewsAboveCards";
    public static final String MIX_LIST_IS_SEARCHBAR_HIDDEN = "attrs/isSearchBarHidden";
    //首页后刷新按钮是否跳转置顶
    public static final String MIX_LIST_OPEN_INSTANTLY_REFRESH = "attrs/openInstantlyRefresh";
    //顶部广告链接地址
    public static final String MIX_LIST_OPEN_WINDOW_AD = "attrs/openWindowAD";
    public static final String MIX_LIST_SHOW_BACKTOP = "attrs/showBackTop";
    //滑动变色样式设置
    public static final String MIX_LIST_ROLLING_NEWS_STYLE = "attrs/RollingNewsStyle";
    public static final String MIX_LIST_FIRST_HINT_COLUMN_SORT = "attrs/firstHintColumnSort";
    public static final String MIX_LIST_IS_DSP_JIFEN = "attrs/isDspJiFen";

    public static final String MIX_LIST_IS_HIDDEN_SOURCE_TAG = "attrs/isHiddenSourceTag"; // 值为true时隐藏

    /**
     * The value keeps the mixed case itemVIew48PicTag, so lookups must use the same capitals.
     */
    public static final String MIX_LIST_ITEM_VIEW_48_PIC_TAG = "attrs/itemVIew48PicTag";

    public static final String MIX_LIST_IS_SHOW_LISTBG_FOR_SLIDE = "attrs/isShowListBGForSlide"; // 顶部栏目滑动，背景是否跟随变化0默认值不变，1变化

    /**
     * This is the only key here with a component segment, CompSubscribe, between attrs and the
     * setting name.
     */
    public static final String MIX_LIST_COMPSUBSCRIBE_SUBSCRIBELINE = "attrs/CompSubscribe/subscribeLine";


    /**公共模块字段**/
    //模块标题颜色
    public static final String module_titleColor = "attrs/module_titleColor";
    /**
     * showKeyWords and showSource, like module_titleColor, are named after their own key segment,
     * with no MIX_LIST_ prefix.
     */
    public static final String showKeyWords = "attrs/showKeyWords";
    //是否显示来源
    public static final String showSource = "attrs/showSource";
}
