/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members this
 * module calls. An ad's load answer arrives later on the main thread.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
