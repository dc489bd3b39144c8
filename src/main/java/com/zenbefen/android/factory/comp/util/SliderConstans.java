/*
 * Defines the string keys for the slider component's style settings, each a path of the form
 * attrs/CompSlider/<setting>. Only the string values carry meaning at runtime. The field names are
 * Java identifiers, and in several places they differ from the last segment of their key, so
 * searching configuration data for a field name can miss the setting. Key segments mix camelCase
 * and snake_case, so each value has to be matched exactly as written.
 */
package com.zenbefen.android.factory.comp.util;

public class SliderConstans {
    // CompSlider
    public static final String indicatorStyle = "attrs/CompSlider/indicatorStyle";
    public static final String title_textColor = "attrs/CompSlider/title_textColor";
    public static final String total_number_textColor = "attrs/CompSlider/total_number_textColor";
    public static final String pageTitleColor = "attrs/CompSlider/pageTitleColor";
    public static final String indicatorSpace = "attrs/CompSlider/indicatorSpace";
    /**
     * indicatorDiameter and indicator_select_Diameter further down are separate keys, as are
     * indicator_height and indicator_select_height.
     */
    public static final String indicatorDiameter = "attrs/CompSlider/indicatorDiameter";
    public static final String adTextColor = "attrs/CompSlider/adTextColor";
    public static final String slide_space = "attrs/CompSlider/slide_space";
    public static final String slide_circular_bead = "attrs/CompSlider/slide_circular_bead";
    public static final String title_font_size = "attrs/CompSlider/title_font_size";
    public static final String current_page_text_color = "attrs/CompSlider/current_page_text_color";
    public static final String indicator_alignment = "attrs/CompSlider/indicator_alignment";
    public static final String title_bottom = "attrs/CompSlider/title_bottom";
    public static final String adBackgroundColor = "attrs/CompSlider/adBackgroundColor";
    public static final String current_page_font_size = "attrs/CompSlider/current_page_font_size";
    public static final String pageControl_hidden = "attrs/CompSlider/pageControl_hidden";
    public static final String title_bg_color = "attrs/CompSlider/title_bg_color";
    public static final String indicator_left = "attrs/CompSlider/indicator_left";
    public static final String indicator_bottom = "attrs/CompSlider/indicator_bottom";
    public static final String onColor = "attrs/CompSlider/onColor";
    public static final String offColor = "attrs/CompSlider/offColor";
    /**
     * The field is spelled slder_left_margin, but its key ends in slider_left_margin; Java code
     * uses the field name, while configuration data uses the key.
     */
    public static final String slder_left_margin = "attrs/CompSlider/slider_left_margin";
    public static final String title_leftof_indicator = "attrs/CompSlider/title_leftof_indicator";
    public static final String total_number_font_size = "attrs/CompSlider/total_number_font_size";
    public static final String indicator_height = "attrs/CompSlider/indicator_height";
    public static final String indicator_select_height = "attrs/CompSlider/indicator_select_height";
    public static final String indicator_select_Diameter = "attrs/CompSlider/indicator_select_Diameter";
    public static final String adBackgroundCorner = "attrs/CompSlider/adBackgroundCorner";
    public static final String adTextFontSize = "attrs/CompSlider/adTextFontSize";
    public static final String title_left = "attrs/CompSlider/title_left";
    public static final String title_right = "attrs/CompSlider/title_right";
    public static final String indicator_right = "attrs/CompSlider/indicator_right";
    public static final String slider_horizontal_margin = "attrs/CompSlider/slider_horizontal_margin";
    public static final String slider_vertical_margin = "attrs/CompSlider/slider_vertical_margin";
    public static final String slider_item_image_corner = "attrs/CompSlider/slider_item_image_corner";
    public static final String title_number_lines = "attrs/CompSlider/title_number_lines";
    public static final String slider_show_content = "attrs/CompSlider/slider_show_content";
    public static final String is_show_title_icon = "attrs/CompSlider/is_show_title_icon";
    public static final String slider_page_margin = "attrs/CompSlider/slider_page_margin";
    public static final String slider_page_scale = "attrs/CompSlider/slider_page_scale";
    public static final String slider_page_distance = "attrs/CompSlider/slider_page_distance";
    public static final String title_top = "attrs/CompSlider/title_top";
    public static final String slider_aspect_ratio = "attrs/CompSlider/slider_aspect_ratio";
    /**
     * The key ends in slider_overflow_scale, so the field name next_page_scale does not appear in
     * the stored value.
     */
    public static final String next_page_scale = "attrs/CompSlider/slider_overflow_scale";
    public static final String compUIStyleUniqueid = "attrs/CompSlider/compUIStyleUniqueid";
    /**
     * Its key ends in titleBackgroundShowStatus, a camelCase segment spelled quite differently
     * from the field name slider_title_background.
     */
    public static final String slider_title_background = "attrs/CompSlider/titleBackgroundShowStatus";
    /**
     * title_show_status is a different key from the titleBackgroundShowStatus one just above,
     * despite the similar wording.
     */
    public static final String title_show_status = "attrs/CompSlider/title_show_status";
    public static final String imageSpacing = "attrs/CompSlider/imageSpacing";
    public static final String imageSideWidth = "attrs/CompSlider/imageSideWidth";
    public static final String imageHeightPoor = "attrs/CompSlider/imageHeightPoor";
    public static final String imageSideHeightRate = "attrs/CompSlider/imageSideHeightRate";
    /**
     * The camelCase field isTitleCenter holds the snake_case key is_title_center.
     */
    public static final String isTitleCenter = "attrs/CompSlider/is_title_center";
    public static final String bottom_Line_Height = "attrs/CompSlider/bottom_Line_Height";
    public static final String openVideoStatus = "attrs/CompSlider/openVideoStatus";
    public static final String hide4GTips = "attrs/CompSlider/hide4GTips";
    public static final String scrollingTime = "attrs/CompSlider/scrollingTime";//全局轮播时长
    public static final String hideAudioPlayerBtn = "attrs/CompSlider/hideAudioPlayerBtn";//是否隐藏音频播放按钮
    public static final String titleHeight = "attrs/CompSlider/titleHeight";//标题高度
    public static final String titleShadowImage = "attrs/CompSlider/titleShadowImage";//标题底部阴影图
}
