/*
 * Wraps a Google Publisher interstitial for one ad unit: initView creates it, requests an ad and
 * attaches a listener that relays load, failure and close events to the IAdListener given to
 * initAdListener. The component adds no view of its own, and the ad appears only when showAdView
 * runs after loading has finished.
 */
package com.zenbefen.android.factory.comp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.zenbefen.android.factory.views.comp.CompGoogleAdBase;
import com.zenbefen.android.util.LogUtil;

public class CompGoogleAdInitializationStyle extends CompGoogleAdBase {
	private CompGoogleAdBase.IAdListener adListener;
	private PublisherInterstitialAd mInterstitialAd;
	private Context mContext;

	public CompGoogleAdInitializationStyle(@NonNull Context context) {
		super(context);
		mContext = context;
	}

	public static CompGoogleAdInitializationStyle getInstance(Context context) {
		return new CompGoogleAdInitializationStyle(context);
	}

	@Override
	public CompGoogleAdBase initView(String adUnitId) {
		mInterstitialAd = new PublisherInterstitialAd(mContext);
		mInterstitialAd.setAdUnitId(adUnitId);

		loadAd();

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adListener.onAdLoaded();
				LogUtil.e("alex onAdLoaded()");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adListener.onAdFailedToLoad(errorCode);
				LogUtil.e("alex onAdFailedToLoad() with error code: " + errorCode);
			}

			@Override
			public void onAdClosed() {
				adListener.onAdClosed();
				LogUtil.e("alex onAdClosed()");
			}
		});
		return this;
	}

	@Override
	public void showAdView() {
		// Before initView, or before the ad has loaded, this call does nothing; the ad is neither
		// shown nor queued.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	private void loadAd() {
		// Skips the request while one is already in flight or a loaded ad is still waiting to be
		// shown.
		if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
			mInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		}
	}

	@Override
	public void initAdListener(IAdListener adListener) {
		this.adListener = adListener;
	}
}
