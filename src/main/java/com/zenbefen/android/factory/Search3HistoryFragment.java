/*
 * Shows the search screen's idle content: recent search history from the local database, a ranked
 * grid of hot search words, and an HTML about block. getContentView builds the view only once but
 * calls initData on every call. initData recreates both adapters and starts three loads: history
 * on a background task, hot words from the cache and then the network, and the about text from the
 * network. setHotData splits the hot words into two halves and interleaves them. The list and grid
 * heights are set by hand from their row counts.
 */
package com.zenbefen.android.factory;

import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.zenbefen.android.factory.adapter.Search3HistoryAdapter;
import com.zenbefen.android.factory.adapter.Search3HotAdapter;
import com.zenbefen.android.factory.base.BaseSimpleFragment;
import com.zenbefen.android.factory.bean.DBListBean;
import com.zenbefen.android.factory.bean.SearchHistoryBean;
import com.zenbefen.android.factory.bean.SearchHotBean;
import com.zenbefen.android.factory.modsearchstyle3.R;
import com.zenbefen.android.factory.ui.views.NoScrollGridView;
import com.zenbefen.android.factory.ui.views.NoScrollListview;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.util.json.JsonUtil;
import com.zenbefen.android.factory.utils.SearchParseJson;
import com.zenbefen.android.util.HGLNet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Search3HistoryFragment extends BaseSimpleFragment {
    private NoScrollListview search3_history_list;
    private NoScrollGridView search3_history_hot;
    private LinearLayout search3_history_hot_layout;
    private TextView search3_history_hot_tv;
    private WebView search_webview;

    private Search3HistoryAdapter mSearch3HistoryAdapter;
    private Search3HotAdapter mSearch3HotAdapter;
    private LinearLayout.LayoutParams history_par;
    private TextView search_history_title;
    /**
     * The history is trimmed to its first three entries only while this is true, and nothing in
     * this class ever sets it to false.
     */
    private boolean isFirst = true;
    private LinearLayout.LayoutParams hotslist_par;

    private List<SearchHistoryBean> historyList;
    private ArrayList<SearchHotBean> hotList;
    /**
     * Holds the hot words in interleaved order for the hot adapter; it is cleared and refilled on
     * each setHotData call.
     */
    private ArrayList<SearchHotBean> sortHotList = new ArrayList<>();

    /**
     * The parent search fragment, passed to both adapters.
     */
    private ModSearchStyle3Fragment mSearchFragment;

    public Search3HistoryFragment(ModSearchStyle3Fragment fragment) {
        super();
        mSearchFragment = fragment;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    protected View getContentView(LayoutInflater mInflater) {
        if (mContentView == null) {
            mContentView = mInflater.inflate(R.layout.search3_history_layout, null);
            mContentView.setBackgroundColor(ConfigureUtils.getMultiColor(module_data, "attrs/listBackground", "#ffffff"));
            actionBar.setHide_actionBar(true);
            actionBar.setVisibility(View.GONE);
            initView();
        }
        // A reused view may still be attached to its previous container, so it is detached first;
        // adding a view that already has a parent would throw.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        // This runs on every call, not only after the first inflation, so the data is reloaded
        // each time the view is supplied.
        initData();
        return mContentView;
    }

    private void initView() {
        search3_history_list = (NoScrollListview) mContentView.findViewById(R.id.search3_history_list);
        search3_history_hot = (NoScrollGridView) mContentView.findViewById(R.id.search3_history_hot);
        search3_history_hot_layout = (LinearLayout) mContentView.findViewById(R.id.search3_history_hot_layout);
        search3_history_hot_tv = (TextView) mContentView.findViewById(R.id.search3_history_hot_tv);
        Util.setCompoundDrawables(search3_history_hot_tv, Util.toDip(4.0F), Util.toDip(18.0F), 0);
        search_webview = (WebView) mContentView.findViewById(R.id.search_webview);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void initData() {
        mSearch3HistoryAdapter = new Search3HistoryAdapter(mContext, mSearchFragment);
        search3_history_list.setAdapter(mSearch3HistoryAdapter);
        history_par = (LinearLayout.LayoutParams) search3_history_list.getLayoutParams();
        mSearch3HotAdapter = new Search3HotAdapter(mContext, mSearchFragment);
        search3_history_hot.setAdapter(mSearch3HotAdapter);
        hotslist_par = (LinearLayout.LayoutParams) search3_history_hot.getLayoutParams();
        refreshHistory();
        getHotDataFromNet();
        setAbout();
    }

    //请求热词数据
    private void getHotDataFromNet() {
        final String url = ConfigureUtils.getUrl(api_data, "textsearch");
        // Any earlier response saved under this URL is shown at once, before the network reply
        // arrives.
        DBListBean data = (DBListBean) Util.find(fdb, DBListBean.class, url);
        if (data != null) {
            Util.setVisibility(search3_history_hot_layout, View.VISIBLE);
            hotList = SearchParseJson.getHotList(data.getData());
            setHotData();
        }
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {

            @Override
            public void successResponse(String result) {
                // An invalid reply hides the whole hot-word section, including anything the cache
                // path showed.
                if (!ValidateHelper.isHogeValidData(mContext, result, false)) {
                    Util.setVisibility(search3_history_hot_layout, View.GONE);
                    return;
                }
                hotList = SearchParseJson.getHotList(result);
                if (hotList != null && hotList.size() > 0) {
                    Util.setVisibility(search3_history_hot_layout, View.VISIBLE);
                    // Only a non-empty result is cached, so the cache path on a later visit gets a
                    // list it can show.
                    Util.save(fdb, DBListBean.class, result, url);
                    setHotData();
                } else {
                    // An empty list hides only the title; the layout keeps whatever the cache path
                    // made visible.
                    Util.setVisibility(search3_history_hot_tv, View.GONE);
                }
            }
        }, new HGLNet.ErrorResponseListener() {

            @Override
            public void errorResponse(String error) {
                // A failed request leaves a cached list on screen; the title is hidden only when
                // no words were loaded.
                if (hotList == null || hotList.size() == 0) {
                    Util.setVisibility(search3_history_hot_tv, View.GONE);
                }
            }
        });
    }

    private void setAbout() {
        // When offline, a toast is shown and no request is made, so the web view stays in its
        // layout state.
        if (!Util.isConnected()) {
            showToast(R.string.no_connection, 101);
            return;
        }


        final String url = ConfigureUtils.getUrl(api_data, "aboutsearch");
        mDataRequestUtil.request(url, new HGLNet.SuccessResponseListener() {
            @Override
            public void successResponse(String s) {
                String result = "";
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    // Only the content field of the first array element is used; any parse failure
                    // leaves result empty, and then the web view is left unchanged.
                    result = JsonUtil.parseJsonBykey(jsonArray.getJSONObject(0), "content");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(result)) {
                    Util.setWebViewData(search_webview, result);
                    Util.setVisibility(search_webview, View.VISIBLE);
                }
            }
        }, null);
    }

    //设置热词数据
    private void setHotData() {
        // This is the number of rows needed for two columns, rounded up: 5 words give 3 rows and 4
        // words give 2.
        int lineNumber = 0;
        if (hotList.size() % 2 == 0) {
            lineNumber = hotList.size() / 2;
        } else {
            lineNumber = hotList.size() / 2 + 1;
        }
        List<SearchHotBean> mLeftList = new ArrayList<SearchHotBean>();
        List<SearchHotBean> mRightList = new ArrayList<SearchHotBean>();

        // Each word gets a 1-based rank. The first lineNumber words go into the left half and the
        // rest into the right half.
        for (int i = 0, len = hotList.size(); i < len; i++) {
            SearchHotBean hotlistbean = hotList.get(i);
            hotlistbean.setIndex(i + 1);
            if (i < lineNumber) {
                mLeftList.add(hotlistbean);
            } else {
                mRightList.add(hotlistbean);
            }
        }
        sortHotList.clear();
        // The loop interleaves the halves. For 5 words, left 1,2,3 and right 4,5 become 1,4,2,5,3,
        // so reading pairs in order puts ranks 1 to 3 on one side and 4 to 5 on the other. On odd
        // counts the right half is one shorter, which is why its size is checked.
        for (int i = 0; i < lineNumber; i++) {
            SearchHotBean leftBean = mLeftList.get(i);
            sortHotList.add(leftBean);
            if (i < mRightList.size()) {
                SearchHotBean rightBean = mRightList.get(i);
                sortHotList.add(rightBean);
            }
        }

        mSearch3HotAdapter.clearData();
        mSearch3HotAdapter.appendData(sortHotList);
        // The grid height is fixed at 36dp per row: 3 rows give 108dp, and an empty list gives 0.
        hotslist_par.height = lineNumber * Util.toDip(36.0F);
        search3_history_hot.setLayoutParams(hotslist_par);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void refreshHistory() {
        (new AsyncTask<String, String, String>() {

            @Override
            protected String doInBackground(String... params) {
                try {
                    // All saved history, ordered by id, is read off the main thread; if the read
                    // fails, historyList keeps its previous value.
                    historyList = fdb.findAll(SearchHistoryBean.class, "id");
                } catch (Exception e) {
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                int length = 0;
                mSearch3HistoryAdapter.clearList();
                if (historyList != null && historyList.size() > 0) {
                    // While isFirst is set, a history of five entries is cut to its first three.
                    if (historyList.size() > 3 && isFirst) {
                        historyList = historyList.subList(0, 3);
                    }
                    mSearch3HistoryAdapter.appendData(historyList);
                    // Height is reserved for one more row than the entries shown, so 3 entries
                    // give 4 rows, or 160dp.
                    length = historyList.size() + 1;
                    Util.setVisibility(search3_history_list, View.VISIBLE);
                } else {
                    // In this branch the list is null or empty, so length is 0 and the list height
                    // collapses.
                    length = historyList != null ? historyList.size() : 0;
                    Util.setVisibility(search3_history_list, View.GONE);
                }
                history_par.height = length * Util.toDip(40.0F);

                search3_history_list.setLayoutParams(history_par);
            }

        }).execute();
    }

}
