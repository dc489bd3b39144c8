/*
 * Static helpers for the module pages. They convert units using the running BaseApplication's
 * screen density, update views while skipping null ones, report network state and cache request
 * answers in FinalDb keyed by url. The save and find pair works together: save removes older rows
 * for a url, so find's first match is the only one.
 */
package com.zenbefen.android.factory.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenbefen.android.factory.base.BaseApplication;
import com.zenbefen.android.factory.bean.DBListBean;

import net.tsz.afinal.FinalDb;

import java.util.List;

public class Util {

    /**
     * dp to px on this screen.
     */
    public static int toDip(float dip) {
        // Adding 0.5 before the cast rounds to nearest. At density 2.75, 10 dp gives 27.5 + 0.5 =
        // 28 px, where truncation alone would give 27.
        return (int) (dip * BaseApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int toDip(int dip) {
        return toDip((float) dip);
    }

    public static int dip2px(int dip) {
        return toDip(dip);
    }

    /**
     * Gives the compound drawable at index (0 left, 1 top, 2 right, 3 bottom) the size width x
     * height.
     */
    public static void setCompoundDrawables(TextView textView, int width, int height, int index) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // The drawable at index must be set, since setBounds is called on it directly.
        drawables[index].setBounds(0, 0, width, height);
        // Unlike the WithIntrinsicBounds variant, setCompoundDrawables keeps the bounds just set.
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which counts as not connected.
        return info != null && info.isConnected();
    }

    public static void setWebViewData(WebView webView, String html) {
        // UTF-8 is named as the encoding so that non-ASCII text in html renders as written.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * The cached answer of a request, or null.
     */
    public static Object find(FinalDb fdb, Class<?> clazz, String url) {
        List<?> list = fdb.findAllByWhere(clazz, "url=?", url);
        // A null or empty result gives null; otherwise the first row is returned.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Caches the answer of a request in place of any earlier one.
     */
    public static void save(FinalDb fdb, Class<DBListBean> clazz, String data, String url) {
        // Deleting first keeps at most one row per url.
        fdb.deleteByWhere(clazz, "url=?", url);
        DBListBean bean = new DBListBean();
        bean.setUrl(url);
        bean.setData(data);
        fdb.save(bean);
    }

    /**
     * The image address that asks the image server for that size; an empty address stays empty.
     */
    public static String getImageUrlByWidthHeight(String url, int width, int height) {
        // A null or empty url is returned unchanged, so it never becomes a bare size query.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // "a.jpg" with 200 and 100 gives "a.jpg?width=200&height=100", and "a.jpg?v=1" gives
        // "a.jpg?v=1&width=200&height=100".
        return url + (url.contains("?") ? "&" : "?") + "width=" + width + "&height=" + height;
    }
}
