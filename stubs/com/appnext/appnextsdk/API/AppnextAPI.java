// Stand-in for Appnext's native ads API: it serves the ads listed in appnext.ads.
package com.appnext.appnextsdk.API;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class AppnextAPI {
    public interface AppnextAdListener {
        void onAdsLoaded(ArrayList<AppnextAd> ads);
        void onError(String error);
    }

    private AppnextAdListener listener;

    public AppnextAPI(Context context, String placementId) {}
    public void setAdListener(AppnextAdListener listener) { this.listener = listener; }
    public void adClicked(AppnextAd ad) { Log.d("ads", "Appnext ad clicked: " + ad.getAdTitle()); }

    /**
     * Calls back at once on the caller's thread with ads parsed from the appnext.ads property
     * instead of fetching them over the network.
     */
    public void loadAds(AppnextAdRequest request) {
        ArrayList<AppnextAd> ads = new ArrayList<>();
        for (String entry : System.getProperty("appnext.ads", "").split(",")) {
            String[] fields = entry.split("\\|");
            if (fields.length == 3) ads.add(new AppnextAd(fields));
        }
        if (ads.isEmpty()) listener.onError("No Ads");
        else listener.onAdsLoaded(ads);
    }
}
