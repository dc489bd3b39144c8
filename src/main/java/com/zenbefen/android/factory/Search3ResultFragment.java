/*
 * Shows the news results for one keyword. startSearch stores the keyword, and once the content
 * view exists, getResultData sends it to the search_list API. The answer is checked by
 * ValidateHelper, parsed by SearchParseJson into SearchResultBean items and appended to the
 * adapter. The no-data view shows when the list is empty or the request fails. The keyword field
 * is shared by startSearch, getContentView and the response callbacks, and each callback first
 * compares its own keyword with it.
 */
package com.zenbefen.android.factory;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.zenbefen.android.factory.adapter.Search3ResultAdapter;
import com.zenbefen.android.factory.base.BaseSimpleFragment;
import com.zenbefen.android.factory.bean.SearchResultBean;
import com.zenbefen.android.factory.modsearchstyle3.R;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.utils.SearchParseJson;
import com.zenbefen.android.factory.views.listener.OnSearchContentListener;
import com.zenbefen.android.util.HGLNet;

import java.util.ArrayList;

/**
 * The result page: lists the search_list answer for the keyword. With no result it shows a no-data
 * view, whose tap hands back to the search page through the OnSearchContentListener.
 */
public class Search3ResultFragment extends BaseSimpleFragment {
    private ListView search3_result_list;
    private View search3_result_nodata;
    private Search3ResultAdapter mSearch3ResultAdapter;
    private OnSearchContentListener onSearchContentListener;
    private String keyword;

    public void setOnSearchContentListener(OnSearchContentListener listener) {
        onSearchContentListener = listener;
    }

    /**
     * Called right after the page is committed: until its view exists, the keyword waits for
     * getContentView.
     */
    public void startSearch(String keyword) {
        this.keyword = keyword;
        // getView stays null until onCreateView returns, so a keyword given earlier is requested
        // from getContentView instead, and only one of the two paths fires.
        if (getView() != null) {
            getResultData();
        }
    }

    @Override
    protected View getContentView(LayoutInflater inflater) {
        mContentView = inflater.inflate(R.layout.search3_result_layout, null);
        mContentView.setBackgroundColor(ConfigureUtils.getMultiColor(module_data, "attrs/listBackground", "#ffffff"));
        actionBar.setHide_actionBar(true);
        search3_result_list = (ListView) mContentView.findViewById(R.id.search3_result_list);
        search3_result_nodata = mContentView.findViewById(R.id.search3_result_nodata);
        mSearch3ResultAdapter = new Search3ResultAdapter(mContext, sign, module_data);
        search3_result_list.setAdapter(mSearch3ResultAdapter);
        search3_result_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchContentListener.setOnSearchContentListener();
            }
        });
        // Covers the case where startSearch ran before the view existed.
        if (keyword != null) {
            getResultData();
        }
        return mContentView;
    }

    private void getResultData() {
        // Captures the keyword at request time, because a later startSearch may change the field
        // before this request's answer arrives.
        final String searchKeyword = keyword;
        // DataRequestUtil sends the url unchanged, so the keyword is escaped here: "a b" goes out
        // as a%20b. The other query values are sent empty.
        String url = ConfigureUtils.getUrl(api_data, "search_list") + "&bundle_id=&column_id=&time=&search_text=" + Uri.encode(searchKeyword);
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String response) {
                // The answer to an older keyword's search is dropped.
                if (!searchKeyword.equals(keyword)) {
                    return;
                }
                // appendData adds to what the adapter already holds, so the previous keyword's
                // rows must be cleared first.
                mSearch3ResultAdapter.clearData();
                // An empty answer, an error_code object or text that is not an array gives an
                // empty list. Passing false means no toast is shown.
                ArrayList<SearchResultBean> list = ValidateHelper.isValidData(mActivity, response, false)
                        ? SearchParseJson.getNewsResultBeanList(response) : new ArrayList<SearchResultBean>();
                // Set before appendData, whose notifyDataSetChanged makes the rows redraw with
                // this keyword.
                mSearch3ResultAdapter.setKeyWord(searchKeyword);
                mSearch3ResultAdapter.appendData(list);
                // An empty list shows the no-data view; any results hide it.
                Util.setVisibility(search3_result_nodata, list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new HGLNet.ErrorResponseListener() {
            @Override
            public void errorResponse(String error) {
                if (!searchKeyword.equals(keyword)) {
                    return;
                }
                // A failed request also clears the old rows, so the no-data view is not shown over
                // stale results.
                mSearch3ResultAdapter.clearData();
                Util.setVisibility(search3_result_nodata, View.VISIBLE);
            }
        });
    }
}
