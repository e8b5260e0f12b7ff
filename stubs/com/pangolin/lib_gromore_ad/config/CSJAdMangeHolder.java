/*
 * Stand-in for the ad library's holder (an ad service, not rebuilt here): it is asked for ads and
 * shows none.
 */
package com.pangolin.lib_gromore_ad.config;

import android.app.Activity;

public final class CSJAdMangeHolder {
    private static final CSJAdMangeHolder INSTANCE = new CSJAdMangeHolder();

    private CSJAdMangeHolder() {
    }

    public static CSJAdMangeHolder getInstance() {
        return INSTANCE;
    }

    /** Would show an interstitial ad over the activity; the stand-in shows nothing. */
    public void loadInterstitialFullAd(Activity activity, boolean fullScreen) {
    }
}
