/*
 * Builds a Google Publisher banner for one ad unit inside a RelativeLayout added to this
 * component, starts loading it at once, and relays its load, failure and close events to an
 * IAdListener. Callers get an instance from getInstance, may register a listener with
 * initAdListener, then call initView, which returns this component; every initView call adds a
 * fresh layout and banner.
 */
package com.zenbefen.android.factory.comp;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zenbefen.android.factory.util.Util;
import com.zenbefen.android.factory.views.comp.CompGoogleAdBase;
import com.zenbefen.android.util.LogUtil;

public class CompGoogleAdBannerStyle extends CompGoogleAdBase {
	private CompGoogleAdBase.IAdListener adListener;
	private PublisherAdView mBanner;
	private Context context;

	public CompGoogleAdBannerStyle(@NonNull Context context) {
		super(context);
		this.context = context;
	}

	public static CompGoogleAdBannerStyle getInstance(Context context) {
		return new CompGoogleAdBannerStyle(context);
	}

	@Override
	public CompGoogleAdBase initView(String adUnitId) {
		RelativeLayout relativeLayout = new RelativeLayout(context);
		mBanner = new PublisherAdView(context);
		relativeLayout.addView(mBanner);
		addView(relativeLayout);

		// The params are read after both addView calls, because only then does the banner hold
		// RelativeLayout.LayoutParams from its parent; before that getLayoutParams would give
		// nothing to add the centring rule to.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.setMargins(0, Util.dip2px(5), 0, Util.dip2px(5));

		mBanner.setAdUnitId(adUnitId);

		// Any of the four listed sizes may fill the slot: the standard banner, 300x250, 320x50 or
		// 320x100.
		mBanner.setAdSizes(AdSize.BANNER, new AdSize(300, 250), new AdSize(320, 50), new AdSize(320, 100));

		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
		mBanner.loadAd(adRequest);
		mBanner.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				LogUtil.e("alex onAdLoaded");
				// Events reach the listener only if initAdListener set one; otherwise they are
				// just logged.
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				LogUtil.e("alex onAdFailedToLoad errorCode:" + errorCode);
				if (adListener != null) {
					adListener.onAdFailedToLoad(errorCode);
				}
			}

			@Override
			public void onAdClosed() {
				LogUtil.e("alex onAdClosed");
				if (adListener != null) {
					adListener.onAdClosed();
				}
			}
		});
		return this;
	}

	@Override
	public void showAdView() {

	}

	@Override
	public void initAdListener(IAdListener adListener) {
		this.adListener = adListener;
	}
}
