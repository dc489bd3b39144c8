package com.zenbefen.android.factory.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.DataRequestUtil;
import com.zenbefen.android.factory.views.ActionBarView;
import com.zenbefen.android.library.bean.EventBean;

import net.tsz.afinal.FinalDb;

import java.util.Map;

/**
 * A module page: reads its module's settings by the "sign" argument and shows its action bar above
 * the content view that the subclass builds.
 */
public abstract class BaseSimpleFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;
    protected String sign;
    protected Map<String, String> module_data;
    protected Map<String, String> api_data;
    protected FinalDb fdb;
    protected DataRequestUtil mDataRequestUtil;
    protected ActionBarView actionBar;
    /** The top inset the page's own bar must clear: the status bar when content draws under it. */
    protected int barHeight;
    protected View mContentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
        fdb = FinalDb.create(context);
        mDataRequestUtil = DataRequestUtil.getInstance(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sign = getArguments().getString("sign");
        module_data = ConfigureUtils.getModuleData(sign);
        api_data = ConfigureUtils.toMap(module_data.get("api"));
        if ((mActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            barHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // Like a page's cached content view, the bar is made once and moved into each new root.
        if (actionBar == null) {
            actionBar = new ActionBarView(mContext);
            initActionBar();
        } else {
            ((ViewGroup) actionBar.getParent()).removeView(actionBar);
        }
        root.addView(actionBar);
        root.addView(getContentView(inflater), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    protected abstract View getContentView(LayoutInflater inflater);

    /**
     * Sets up the action bar before the content view is built.
     */
    protected void initActionBar() {
        actionBar.setText(ConfigureUtils.getSingleValue(module_data, "title", ""));
    }

    /**
     * Called by the event bus on the main thread.
     */
    public void onEventMainThread(EventBean eventBean) {
    }

    /**
     * Leaves the module.
     */
    public void goBack() {
        mActivity.finish();
    }

    public void showToast(int resId, int type) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }
}
