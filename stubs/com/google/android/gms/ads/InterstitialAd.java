// Stand-in for Google Mobile Ads' interstitial: filled only when admob.fill is true.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String adUnitId) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public void loadAd(AdRequest request) { loaded = Boolean.getBoolean("admob.fill"); }
    public boolean isLoaded() { return loaded; }

    public void show() { // then closed, as by a user
        Log.d("ads", "AdMob interstitial shown");
        loaded = false;
        listener.onAdClosed();
    }
}
