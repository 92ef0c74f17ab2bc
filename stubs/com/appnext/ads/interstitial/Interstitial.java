// Stand-in for Appnext's interstitial.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {
    public Interstitial(Context context, String placementId) {}
    /**
     * Only logs under the ads tag; the real SDK displays an ad.
     */
    public void showAd() { Log.d("ads", "Appnext interstitial shown"); }
}
