/*
 * Binds search results to list rows in one of two layouts, chosen once from the search list style
 * config. Style "1" shows a picture with play, special and click-count marks plus a share button.
 * Any other value shows an optional picture, the title with the keyword colored, and the column
 * name. The constructor turns configured image size ratios into pixel sizes, which getView then
 * uses for layout and image loading. A row tap opens the result through Go2Util, and the share
 * button hands getShareBundle's bundle to the share screen.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.SearchResultBean;
import com.zenbefen.android.factory.constants.SearchConstants;
import com.zenbefen.android.factory.modsearchstyle3.R;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Go2Util;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ui.ImageLoaderUtil;
import com.zenbefen.android.factory.util.ui.ThemeUtil;
import com.zenbefen.android.factory.utils.SearchParseJson;
import com.zenbefen.android.factory.variable.Variable;
import com.zenbefen.android.util.ConvertUtils;

import java.util.HashMap;
import java.util.Map;

public class Search3ResultAdapter extends DataListAdapter {

    private Context mContext;
    private String sign;
    private String columnCheckColor, keyword;
    /**
     * Layout params of the most recently inflated image view in the default style, changed in
     * place to the picture size.
     */
    private RelativeLayout.LayoutParams indexpicpar;
    /**
     * List style settings parsed from attrs/_listStyleSet. getConfigData checks these before the
     * global list style map.
     */
    private Map<String, String> list_data;
    private String listStyle;
    /**
     * Default picture size in pixels, 86 by 70 dp, used when no ratio is configured. Both the
     * constructor and getView can overwrite it.
     */
    private int picWidth = Util.toDip(86), picHeight = Util.toDip(70);

    public Search3ResultAdapter(Context mContext, String sign, Map<String, String> map) {
        this.mContext = mContext;
        this.sign = sign;
        // Integer.toHexString(0xfff44336) gives "fff44336", and dropping the two alpha digits
        // leaves "#f44336" for keyword coloring.
        columnCheckColor = "#" + Integer.toHexString(0xfff44336).substring(2);
        list_data = ConfigureUtils.toMap(ConfigureUtils.getMultiValue(map, "attrs/_listStyleSet", ""));
        String
                imageWidthAsScreenRatio = getConfigData("imageWidthAsScreenRatio", ""),
                imageHeightAsWidthRatio = getConfigData("imageHeightAsWidthRatio", "");
        listStyle = SearchConstants.getSearchListStyle(map, "0");
        // Width is computed first because the height ratio is applied to the final width. With a
        // ratio of 0.3 and a 1080 pixel screen width, picWidth becomes 324.
        if (!TextUtils.isEmpty(imageWidthAsScreenRatio)) {
            picWidth = (int) (ConvertUtils.toFloat(imageWidthAsScreenRatio) * Variable.WIDTH);
        }
        if (!TextUtils.isEmpty(imageHeightAsWidthRatio)) {
            // The configured value divides the width, so a value of 1.5 turns 324 into 216. An
            // empty value keeps the 70dp default height.
            picHeight = (int) (picWidth / ConvertUtils.toFloat(imageHeightAsWidthRatio));
        }
    }

    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Returns the value from this adapter's list style settings. If that is empty, it uses
     * ConfigureUtils.list_style_map, falling back to def.
     */
    public String getConfigData(String key, String def) {
        String value = ConfigureUtils.getSingleValue(list_data, key, "");
        if (TextUtils.isEmpty(value)) {
            value = ConfigureUtils.getSingleValue(ConfigureUtils.list_style_map, key, def);
        }
        return value;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        final SearchResultBean bean = (SearchResultBean) items.get(position);
        if (view == null) {
            holder = new ViewHolder();
            // listStyle is set only in the constructor, so every recycled view carries a holder
            // filled for the same layout.
            if (TextUtils.equals("1", listStyle)) {
                view = LayoutInflater.from(mContext).inflate(R.layout.search_history_result_39, null);
                holder.index_layout = (RelativeLayout) view.findViewById(R.id.index_layout);
                holder.title_tv = (TextView) view.findViewById(R.id.title_tv);
                holder.index_img = (ImageView) view.findViewById(R.id.index_img);
                holder.history_play_img = (ImageView) view.findViewById(R.id.history_play_img);
                holder.left_mark_icon = (ImageView) view.findViewById(R.id.left_mark_icon);
                holder.action_more = (ImageView) view.findViewById(R.id.action_more);
                holder.left_click_num_tv = (TextView) view.findViewById(R.id.left_click_num_tv);
                // These writes change the shared fields, so every later bind and image load in
                // this style uses 87 by 69 dp regardless of the configured ratios.
                picWidth = Util.toDip(87);
                picHeight = Util.toDip(69);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.search_result_list_item, null);
                holder.search_result_image = (ImageView) view.findViewById(R.id.search_result_image);
                holder.search_result_title_tv = (TextView) view.findViewById(R.id.search_result_title_tv);
                holder.search_result_brief_tv = (TextView) view.findViewById(R.id.search_result_brief_tv);
                holder.search_result_topline = view.findViewById(R.id.search_result_topline);
                holder.search_result_text = (RelativeLayout) view.findViewById(R.id.search_result_text);
                // The text block is set to the picture height so the title area and the picture
                // line up.
                if (holder.search_result_text.getLayoutParams() != null) {
                    holder.search_result_text.getLayoutParams().height = picHeight;
                }
                indexpicpar = (RelativeLayout.LayoutParams) holder.search_result_image.getLayoutParams();
                indexpicpar.width = picWidth;
                indexpicpar.height = picHeight;
            }

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (TextUtils.equals("1", listStyle)) {
            holder.title_tv.setText(SearchParseJson.removeLabel(bean.getTitle(), "em"));
            holder.index_img.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadingImg(mContext, bean.getImg_url(), holder.index_img, R.drawable.default_logo_50, picWidth, picHeight);
            //判断是否有视频，如果有在图片左下角显示播放按钮
            if (TextUtils.equals("vod", bean.getModule_id())) {
                Util.setVisibility(holder.history_play_img, View.VISIBLE);
            } else {
                Util.setVisibility(holder.history_play_img, View.GONE);
            }
            // Shows the click count with the 阅读 suffix when present, otherwise the column name.
            if (!TextUtils.isEmpty(bean.getClick_num())) {
                Util.setText(holder.left_click_num_tv, bean.getClick_num() + "阅读");
            } else {
                Util.setText(holder.left_click_num_tv, bean.getColumn_name());
            }
            Util.setVisibility(holder.left_click_num_tv, View.VISIBLE);
            // Special bundles show the special mark icon and force the picture area visible. They
            // also hide the count text set just above.
            if (bean.getBundle_id().startsWith("special")) {
                Util.setVisibility(holder.left_mark_icon, View.VISIBLE);
                ThemeUtil.setImageResource(mContext, holder.left_mark_icon,
                        com.zenbefen.android.factory.compbase.R.drawable.default_list_special);
                Util.setVisibility(holder.index_layout, View.VISIBLE);
                Util.setVisibility(holder.left_click_num_tv, View.GONE);
            } else {
                Util.setVisibility(holder.left_mark_icon, View.GONE);
            }
            holder.action_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Go2Util.goShareActivity(mContext, sign, getShareBundle(bean, "", false), null);

                }
            });

            // A row with no image that is not special hides its picture area and gets a click
            // listener that does nothing. It then returns before the navigation listener below is
            // attached.
            if (TextUtils.isEmpty(bean.getImg_url()) && !bean.getBundle_id().startsWith("special")) {
                Util.setVisibility(holder.index_layout, View.GONE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                return view;
            } else {
                Util.setVisibility(holder.index_layout, View.VISIBLE);
            }
        } else {
            // Only the first row shows the top divider; later rows hide it.
            if (position == 0) {
                Util.setVisibility(holder.search_result_topline, View.VISIBLE);
            } else {
                Util.setVisibility(holder.search_result_topline, View.GONE);

            }
            if (bean != null) {
                if (!Util.isEmpty(bean.getImg_url())) {
                    holder.search_result_image.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadingImg(mContext, bean.getImg_url(), holder.search_result_image, picWidth, picHeight);
                } else {
                    holder.search_result_image.setVisibility(View.GONE);
                }
                String title_tv = SearchParseJson.removeLabel(bean.getTitle(), "em");
                holder.search_result_title_tv.setText(title_tv);
                // Replaces the plain title from the line above with the HTML that colorKeyword
                // builds from the title, columnCheckColor and keyword.
                holder.search_result_title_tv.setText(Html.fromHtml(SearchParseJson.colorKeyword(title_tv, columnCheckColor, keyword)));
                holder.search_result_brief_tv.setText(bean.getColumn_name());
            }

        }
        // Reached by every default-style row, and by style "1" rows that have an image or are
        // special.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content_fromid = bean.getContent_fromid();
                String id = bean.getId();
                String module_id = bean.getModule_id();
                String outlink = bean.getOutlink();
                Map<String, String> contentPrev = new HashMap<>();
                contentPrev.put("id", id);
                contentPrev.put("content_fromid", content_fromid);
                Go2Util.goTo(mContext, Go2Util.join(module_id, "", contentPrev), outlink, Go2Util.parseConfigOutLink(sign, "NewsSearch", 1), null);
            }
        });
        return view;
    }

    /**
     * Returns null when the result is missing or has an empty title, so untitled items produce no
     * share bundle.
     */
    public Bundle getShareBundle(SearchResultBean result, String outLink, boolean isShowOther) {
        if (result == null || TextUtils.isEmpty(result.getTitle())) {
            return null;
        }
        String url = "";
        if (TextUtils.isEmpty(Variable.SHARE_Default_Link)) {
            if (!TextUtils.isEmpty(result.getContent_url())) {
                url = result.getContent_url();
            }
            // The parameters are joined with & when the URL already has a query, and with ?
            // otherwise. For content_url "a.html?p=1", outLink "" and id "7", the result is
            // "a.html?p=1&_hgOutLink=&id=7".
            if (url.contains("?")) {
                url = url + "&_hgOutLink=" + outLink + "&id=" + result.getId();
            } else {
                url = url + "?_hgOutLink=" + outLink + "&id=" + result.getId();
            }
        } else {
            // A configured default share link takes priority over the content URL and points at
            // its news page with the result's id.
            url = Variable.SHARE_Default_Link + "pages/news/index.html?id=" + result.getId();
        }
        String thumbPath = result.getImg_url();
        // The thumbnail URL is requested at 640 by 480 dp through getImageUrlByWidthHeight.
        thumbPath = Util.getImageUrlByWidthHeight(thumbPath, Util.toDip(640), Util.toDip(480));
        Bundle bun = new Bundle();
        bun.putString("content", result.getBrief());
        bun.putString("content_url", url);
        bun.putString("title", result.getTitle());
        bun.putString("pic_url", thumbPath);
        bun.putBoolean("is_night_mode", false);
        // show_other_menu is added only when asked for, and the share call in getView passes
        // false.
        if (isShowOther)
            bun.putString("show_other_menu", "1");

        return bun;
    }

    /**
     * Holds views for both layouts. Only the fields of the layout inflated for this adapter's
     * style are filled.
     */
    class ViewHolder {
        ImageView
                search_result_image,
                pic_1, pic_2, pic_3,
                action_more,
                history_play_img,
                index_img;
        TextView
                search_result_title_tv,  //标题
                search_result_brief_tv,
                left_click_num_tv,
                title_tv,
                image_num;
        RelativeLayout
                search_result_text, index_layout;
        View search_result_topline;
        ImageView left_mark_icon; //左下角标志icon

    }


}
