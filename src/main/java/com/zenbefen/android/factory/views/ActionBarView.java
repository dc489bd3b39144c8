package com.zenbefen.android.factory.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.zenbefen.android.factory.util.Util;

/**
 * A page's action bar: the page title on a bar. A page that draws its own bar hides it.
 */
public class ActionBarView extends TextView {

    public ActionBarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight(Util.toDip(48));
        setTextSize(17);
    }

    public void setHide_actionBar(boolean hide) {
        setVisibility(hide ? GONE : VISIBLE);
    }
}
