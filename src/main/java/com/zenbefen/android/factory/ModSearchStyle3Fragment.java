/*
 * A search screen: an edit field on top, a child area that swaps between a history fragment and a
 * result fragment, and a suggestion list that drops down while the user types. Each non-empty edit
 * sends a suggestion request, and its reply is shown only if no newer request, search or clearing
 * has happened since. Submitting a keyword from the keyboard or through goSearchList puts it in
 * the field, stores it in a local history table, switches to the result pane and starts the search
 * there. The two child fragments are created on first use, cached in fmap and reused afterwards.
 * The result fragment calls back through a listener to return to history and reopen the keyboard.
 */
package com.zenbefen.android.factory;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.zenbefen.android.factory.adapter.Search3LinkAdapter;
import com.zenbefen.android.factory.base.BaseApplication;
import com.zenbefen.android.factory.base.BaseSimpleFragment;
import com.zenbefen.android.factory.bean.SearchHistoryBean;
import com.zenbefen.android.factory.bean.SearchResultBean;
import com.zenbefen.android.factory.modsearchstyle3.R;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.DataRequestUtil;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.util.ValidateHelper;
import com.zenbefen.android.factory.utils.SearchParseJson;
import com.zenbefen.android.factory.utils.SearchUtil;
import com.zenbefen.android.factory.views.listener.OnSearchContentListener;
import com.zenbefen.android.factory.views.recyclerview.RecyclerViewLayout;
import com.zenbefen.android.library.EventUtil;
import com.zenbefen.android.library.bean.EventBean;
import com.zenbefen.android.util.HGLNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModSearchStyle3Fragment extends BaseSimpleFragment {

    /**
     * Points at this instance once getContentView runs; the history fragment receives it, and
     * goSearchList reaches the cancel label through it.
     */
    private ModSearchStyle3Fragment mSearchFragment = null;
    private Search3HistoryFragment mSearch3HistoryFragment = null;
    private Search3ResultFragment mSearch3ResultFragment = null;
    /**
     * Only the first history display is shown without an animation; later returns to history slide
     * in from the left.
     */
    private boolean isFirst = true;
    private RelativeLayout mContentView;
    /**
     * Child fragments cached under the key "0" for history and "1" for results, so switching panes
     * reuses the same instances.
     */
    private HashMap<String, Fragment> fmap = new HashMap<>();
    private EditText search3_edittext;
    private TextView search3_cancle;
    private ImageView search3_clear;
    private RecyclerViewLayout linkRecycle;
    private Search3LinkAdapter adapter;
    private RelativeLayout search3_fragment_layout, search3_link_layout, search3_top;
    /**
     * keyIndex is the pane just requested (0 history, 1 results); olderIndex is the last one shown
     * and starts at -1, so the first showHistory call always goes through.
     */
    private int keyIndex = 0;
    private int olderIndex = -1;
    private int buttonColor;
    protected String search_default_text;
    private LinearLayout search3_link_nodata;
    /**
     * When false, the next text change sends no suggestion request; afterTextChanged sets it back
     * to true after every change.
     */
    private boolean showlink = true;
    /**
     * True while the history pane is the requested one; a tap on the field switches back only when
     * this is false.
     */
    private boolean isHistory;
    // Counts suggestion requests. A search or an emptied field counts too, so the replies to
    // older requests are dropped.
    private int linkRequest = 0;

    /**
     * Registers with EventUtil, which onDestroy undoes, then builds the views and listeners and
     * shows history first. That order matters: a "search_text" argument goes straight to
     * goSearchList, which needs the history fragment to exist for its refresh.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    protected View getContentView(LayoutInflater inflater) {
        mSearchFragment = this;
        mContentView = (RelativeLayout) inflater.inflate(R.layout.search3_main_layout, null);
        mContentView.setBackgroundColor(ConfigureUtils.getMultiColor(module_data, "attrs/listBackground", "#ffffff"));
        actionBar.setHide_actionBar(true);
        actionBar.setVisibility(View.GONE);
        buttonColor = ConfigureUtils.getMultiColor(module_data, "attrs/button_backgroundcolor",
                "#DC3C38");
        EventUtil.getInstance().register(this);
        initView();
        setListener();
        showHistory(true);
        if (getArguments() != null) {
            String searchStr = getArguments().getString("search_text");
            if (!TextUtils.isEmpty(searchStr)) {
                goSearchList(searchStr);
            }

        }
        return mContentView;
    }

    private void initView() {
        search3_edittext = (EditText) mContentView.findViewById(R.id.search3_edittext);
        search3_cancle = (TextView) mContentView.findViewById(R.id.search3_cancle);
        search3_clear = (ImageView) mContentView.findViewById(R.id.search3_clear);
        search3_fragment_layout = (RelativeLayout) mContentView.findViewById(R.id.search3_fragment_layout);
        search3_link_layout = (RelativeLayout) mContentView.findViewById(R.id.search3_link_layout);
        search3_link_nodata = (LinearLayout) mContentView.findViewById(R.id.search3_link_nodata);
        search3_top = (RelativeLayout) mContentView.findViewById(R.id.search3_top);
        search3_cancle.setTextColor(ConfigureUtils.getMultiColor(module_data, "attrs/button_backgroundcolor", "#448aff"));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) search3_top.getLayoutParams();
        // Moves the search bar down from the top by barHeight.
        lp.setMargins(0, barHeight, 0, 0);
        Util.setCompoundDrawables(search3_edittext, Util.toDip(15), Util.toDip(14), 0);
        // The cancel click handler only acts while the label equals this text.
        search_default_text = "取消";
        search3_cancle.setText(search_default_text);
        // Outside a multi-module setup the cancel button's width is set to zero, so it takes no
        // space.
        if (!ConfigureUtils.isMoreModule(sign)) {
            ViewGroup.LayoutParams paramsTv = search3_cancle.getLayoutParams();
            paramsTv.width = 0;
        }
    }

    /**
     * Every call sets a fresh "sign" argument bundle and replaces whatever sits in the fragment
     * area. The keyboard is hidden only when the results pane is requested.
     */
    private void replaceFragment(Fragment fragment) {
        if(keyIndex==1){
            Util.hideSoftInput(search3_edittext);
        }
        Bundle bundle = new Bundle();
        bundle.putString("sign", sign);
        fragment.setArguments(bundle);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Results and any other fragment slide in from the right; history slides in from the left.
        if (fragment instanceof Search3ResultFragment) {
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (fragment instanceof Search3HistoryFragment) {
            if (!isFirst) {
                ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
            }
            isFirst = false;
        } else {
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        ft.replace(R.id.search3_fragment_layout, fragment);
        // Allows the commit even after the fragment state has been saved, so a late switch does
        // not throw.
        ft.commitAllowingStateLoss();
    }


    /**
     * Builds the suggestion list and its adapter only on the first call. Every call then shows the
     * list layout and hides the no-data view, which the caller may show again.
     */
    private void showLinkContent() {
        if (linkRecycle == null) {
            linkRecycle = new RecyclerViewLayout(mContext);
            linkRecycle.setPullLoadEnable(false);
            linkRecycle.setPullRefreshEnable(false);
            linkRecycle.setItemAnimator(new DefaultItemAnimator());
            search3_link_layout.addView(linkRecycle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adapter = new Search3LinkAdapter(mContext, buttonColor, sign);
            linkRecycle.setAdapter(adapter);
            linkRecycle.showData(true);
            linkRecycle.setHeaderView(new View(mContext));
        }
        search3_link_layout.setVisibility(View.VISIBLE);
        search3_link_nodata.setVisibility(View.GONE);
    }

    /**
     * Example: at start olderIndex is -1, so showHistory(true) sets keyIndex to 0, creates and
     * caches the history fragment, and shows it. A second showHistory(true) returns early because
     * olderIndex is already 0.
     */
    private void showHistory(boolean ishistory) {
        isHistory=ishistory;
        if (ishistory) {
            keyIndex = 0;
        } else {
            keyIndex = 1;
        }
        if (olderIndex == keyIndex) {
            return;
        }
        olderIndex = keyIndex;
        if (fmap.get(keyIndex + "") != null) {
            replaceFragment(fmap.get(keyIndex + ""));
        } else {
            if (keyIndex == 0) {
                mSearch3HistoryFragment = new Search3HistoryFragment(mSearchFragment);
                fmap.put(keyIndex + "", mSearch3HistoryFragment);
                replaceFragment(mSearch3HistoryFragment);
            } else {
                mSearch3ResultFragment = new Search3ResultFragment();
                // The result fragment reports back through this listener to return to history.
                mSearch3ResultFragment.setOnSearchContentListener(onSearchContentListener);
                fmap.put(keyIndex + "", mSearch3ResultFragment);
                replaceFragment(mSearch3ResultFragment);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void setListener() {
        search3_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (search3_cancle.getText().toString().equals(search_default_text)) {
                    Util.hideSoftInput(search3_edittext);
                    goBack();
                }
            }
        });
        search3_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field hides the clear button and the suggestions. It also bumps
                // linkRequest so that a reply still on its way is dropped.
                if (editable.length() <= 0) {
                    search3_clear.setVisibility(View.GONE);
                    search3_link_layout.setVisibility(View.GONE);
                    linkRequest++;
                } else {
                    search3_clear.setVisibility(View.VISIBLE);
                    if (showlink) {
                        getSearchData(search3_edittext.getText().toString());
                    }
                }
                showlink = true;
            }
        });
        search3_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's search action or an Enter key; the event can be null for
                // IME actions, hence the check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String key = v.getText().toString();
                    goSearchList(key);
                    return true;
                }
                return false;
            }
        });

        // A tap on the field hides the suggestions and, if results are shown, goes back to
        // history.
        search3_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search3_link_layout.setVisibility(View.GONE);
                if(!isHistory)
                 showHistory(true);
            }
        });
        search3_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires afterTextChanged with an empty field, which hides the
                // suggestions and the clear button.
                search3_edittext.setText("");
                search3_edittext.setSelection(("").length());
            }
        });
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
    }

    /**
     * An empty or null keyword is ignored.
     */
    public void goSearchList(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        search3_link_layout.setVisibility(View.GONE);
        // Bumping the counter drops any pending suggestion reply. Clearing showlink stops the
        // setText below from sending a new suggestion request.
        linkRequest++;
        showlink = false;
        search3_edittext.setText(keyword);
        search3_edittext.setSelection(keyword.length());
        saveToHistory(keyword);
        // Must run before startSearch, because on the first search this is where
        // mSearch3ResultFragment is created.
        showHistory(false);
        mSearch3ResultFragment.startSearch(keyword);
        mSearchFragment.search3_cancle.setText(search_default_text);
    }

    /**
     * Called by the result fragment; it returns to the history pane and opens the keyboard on the
     * search field.
     */
    private OnSearchContentListener onSearchContentListener = new OnSearchContentListener() {
        @Override
        public void setOnSearchContentListener() {
            showHistory(true);
            SearchUtil.showSoftInput(mContext, search3_edittext);
        }
    };

    // Doubles single quotes so the keyword can sit inside a quoted SQL literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Keeps one history row per keyword: any existing rows for it are deleted and a new row is
     * saved with the current time in milliseconds as text. For example, searching "news" twice
     * leaves a single row carrying the second time.
     */
    private void saveToHistory(String keyword) {
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setKeyword(keyword);
        bean.setSavetime(System.currentTimeMillis() + "");
        List<SearchHistoryBean> result = fdb.findAllByWhere(SearchHistoryBean.class, "keyword='" + escapeSql(keyword) + "'");
        if (result != null && result.size() != 0) {
            fdb.deleteByWhere(SearchHistoryBean.class, "keyword='" + escapeSql(keyword) + "'");
            fdb.save(bean);
        } else {
            fdb.save(bean);
        }
        mSearch3HistoryFragment.refreshHistory();
    }

    /**
     * Removes every history row with this keyword, then redraws the history list.
     */
    public void deleteFormHistory(String keyword) {
        fdb.deleteByWhere(SearchHistoryBean.class, "keyword='" + escapeSql(keyword) + "'");
        mSearch3HistoryFragment.refreshHistory();
    }

    /**
     * Each call takes the next request number. Example: typing "a" then "ab" sends requests 1 and
     * 2; if reply 1 arrives after request 2 was sent, 1 no longer equals linkRequest and the reply
     * is dropped.
     */
    private void getSearchData(final String keywords) {
        final int request = ++linkRequest;
        // The typed text is URI-encoded and appended as search_text, while the other query
        // parameters are left empty.
        String url = ConfigureUtils.getUrl(api_data, "search_list") + "&bundle_id=&column_id=&time=&search_text=" + Uri.encode(keywords);
        DataRequestUtil.getInstance(BaseApplication.getInstance()).request(url,
                new HGLNet.SuccessResponseListener() {
                    @Override
                    public void successResponse(String response) {
                        if (request != linkRequest) {
                            return;
                        }
                        try {
                            // Must come before clearData, because the adapter is created inside
                            // showLinkContent on the first reply.
                            showLinkContent();
                            adapter.clearData();
                            // An invalid response leaves the list empty and shows the no-data view
                            // instead.
                            if (!ValidateHelper.isValidData(mActivity, response, false)) {
                                search3_link_nodata.setVisibility(View.VISIBLE);
                                return;
                            }
                            ArrayList<SearchResultBean> list = SearchParseJson.getNewsResultBeanList(response);
                            if (null != list && list.size() > 0) {
                                adapter.setKeyWords(keywords);
                                adapter.appendData(list);
                                adapter.notifyDataSetChanged();
                                linkRecycle.showData(false);
                            } else {
                                search3_link_nodata.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new HGLNet.ErrorResponseListener() {
                        // Network errors are ignored, so the suggestion area keeps its previous
                        // state.
                        @Override
                        public void errorResponse(String error) {

                        }
                    }
        );
    }

    @Override
    public void onEventMainThread(EventBean eventBean) {
        super.onEventMainThread(eventBean);
    }

    /**
     * Undoes the EventUtil registration made in getContentView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.getInstance().unregister(this);
    }
}
