package com.allerix.developeramit.functions;

import android.app.Activity;
import android.widget.LinearLayout;

import com.allerix.developeramit.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class functions {

    /**
     * Puts an Audience Network banner into the given container and loads it.
     */
    public static void showBannerAd(Activity activity, LinearLayout bannerAdView) {
        // Each call adds another banner to the container, and it is added before loadAd.
        AdView adView = new AdView(activity, activity.getString(R.string.banner_ad_unit), AdSize.BANNER_HEIGHT_50);
        bannerAdView.addView(adView);
        adView.loadAd();
    }
}
