package com.zenbefen.android.factory.views.comp;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * An ad component: a view that loads its ad in initView and reports through an IAdListener.
 */
public abstract class CompGoogleAdBase extends LinearLayout {

    public CompGoogleAdBase(Context context) {
        super(context);
    }

    public abstract CompGoogleAdBase initView(String adUnitId);

    public abstract void showAdView();

    public abstract void initAdListener(IAdListener adListener);

    public interface IAdListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdClosed();
    }
}
