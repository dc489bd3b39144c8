/*
 * Checks that the banner and interstitial ad components pass the ad library's load answers on to
 * an IAdListener, recording each callback as a string in calls. The library posts its answers to
 * the main looper, so nothing is reported until the test idles that looper. A listener set right
 * after initView therefore still hears the answer. Each order of expected strings is traced
 * through those posts.
 */
package com.zenbefen.android.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.zenbefen.android.factory.comp.CompGoogleAdBannerStyle;
import com.zenbefen.android.factory.comp.CompGoogleAdInitializationStyle;
import com.zenbefen.android.factory.views.comp.CompGoogleAdBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdComponentsTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh activity and an
     * empty calls list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    private final CompGoogleAdBase.IAdListener listener = new CompGoogleAdBase.IAdListener() {
        @Override
        public void onAdLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            calls.add("failed " + errorCode);
        }

        @Override
        public void onAdClosed() {
            calls.add("closed");
        }
    };

    @Test
    public void bannerLoadsWithAUnitIdAndFailsWithout() {
        CompGoogleAdBase banner = CompGoogleAdBannerStyle.getInstance(activity).initView("banner-unit");
        banner.initAdListener(listener);
        // An empty unit id makes the load fail with ERROR_CODE_INVALID_REQUEST, recorded as
        // "failed 1".
        CompGoogleAdBannerStyle.getInstance(activity).initView("").initAdListener(listener);
        // Both posted answers run here in posting order, so loaded comes before the failure.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "failed 1"), calls);
    }

    @Test
    public void interstitialShowsOnlyOnceLoadedAndReportsItsClose() {
        CompGoogleAdBase interstitial = CompGoogleAdInitializationStyle.getInstance(activity).initView("interstitial-unit");
        interstitial.initAdListener(listener);
        interstitial.showAdView();
        // The load answer has not run yet, so the interstitial is not loaded and the test expects
        // no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        interstitial.showAdView();
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.dismiss();
        // Dismissing the dialog reports onAdClosed; idling delivers the dismiss to its listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "closed"), calls);
    }
}
