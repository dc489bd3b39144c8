/*
 * Binds search results to a RecyclerView as single text lines and colors the first place the
 * current keyword appears in each title. setKeyWords must be called before binding, because
 * onBindViewHolder searches each title for keyWords. Tapping a row builds a target from the
 * result's module, id and content_fromid and hands it, with the outlink, to Go2Util.goTo. The sign
 * and the NewsSearch key are used to look up the outlink config.
 */
package com.zenbefen.android.factory.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbefen.android.factory.bean.SearchResultBean;
import com.zenbefen.android.factory.modsearchstyle3.R;
import com.zenbefen.android.factory.util.Go2Util;
import com.zenbefen.android.factory.utils.SearchParseJson;
import com.zenbefen.android.factory.views.recyclerview.adapter.BaseSimpleRecycleAdapter;
import com.zenbefen.android.factory.views.recyclerview.adapter.RVBaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class Search3LinkAdapter extends BaseSimpleRecycleAdapter<RVBaseViewHolder> {
    private String sign, keyWords;
    /**
     * Color applied to the matched keyword span.
     */
    private int textColor;
    private final static String TAG = "Search3LinkAdapter";


    public Search3LinkAdapter(Context context, int textColor, String sign) {
        super(context);
        this.textColor = textColor;
        this.sign = sign;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public int getAdapterItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RVBaseViewHolder getViewHolder(View view) {
        return new RVBaseViewHolder(view);
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.search3_item_link_layout, parent, false);
        return getViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder myViewHolder, final int position, boolean isItem) {
        super.onBindViewHolder(myViewHolder, position, isItem);

        SearchResultBean bean = (SearchResultBean) items.get(position);
        // The server's <em> marks are removed first, so the span indexes match the shown text.
        String title = SearchParseJson.removeLabel(bean.getTitle(), "em");
        SpannableString spannableString = new SpannableString(title);
        // Only the first match is colored. For the title "Rain warning issued" and the keyword
        // "warning", indexT is 5 and indexEND is 12, so characters 5 to 11 get the span.
        int indexT = title.indexOf(keyWords);
        if (indexT >= 0) {
            int indexEND = indexT + keyWords.length();
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(textColor);
            // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the color, while
            // text added at its end does not.
            spannableString.setSpan(highlightSpan, indexT, indexEND,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        TextView textView = (TextView) myViewHolder.retrieveView(R.id.search3_link_content);
        textView.setText(spannableString);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is read again at click time from the captured position, so the click
                // follows whatever sits at that index in items at that moment.
                SearchResultBean bean = (SearchResultBean) items.get(position);
                String content_fromid = bean.getContent_fromid();
                String id = bean.getId();
                String module_id = bean.getModule_id();
                String outlink = bean.getOutlink();
                // The id and content_fromid pairs are joined with the module id into the
                // navigation target passed to goTo.
                Map<String, String> contentPrev = new HashMap<>();
                contentPrev.put("id", id);
                contentPrev.put("content_fromid", content_fromid);
                Go2Util.goTo(mContext, Go2Util.join(module_id, "", contentPrev), outlink, Go2Util.parseConfigOutLink(sign, "NewsSearch", 1), null);
            }
        });
    }

}
