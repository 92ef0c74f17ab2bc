/*
 * Shows a four-entry grid whose taps open pages by class name, and manages ads around it. A top
 * AdMob banner falls back to an Appnext native banner if it fails to load. Two interstitials,
 * AdMob and Appnext, are shown on every odd-numbered tap, with AdMob preferred when one is loaded.
 * The AdMob interstitial is requested at startup and again each time one is closed.
 */
package com.fennelor.musemage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;
import com.appnext.appnextsdk.API.AppnextAdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private AdView mAdView;
    private Interstitial interstitial_Ad;

    InterstitialAd mInterstitialAd;

    /**
     * Counts menu taps for the activity's lifetime; its parity decides whether an interstitial is
     * shown.
     */
    private int clicks;

    /**
     * Parallel arrays passed together to the grid adapter; position i opens page p_0(i+1), so both
     * need one entry per page activity.
     */
    public static String[] prgmNameList = { "Musemage", "Musemage Features", "Musemage Easy to Use", "Musemage video camera" };
    public static int[] prgmImages = { R.drawable.sample, R.drawable.sample, R.drawable.sample, R.drawable.sample };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GridView gridview = (GridView) findViewById(R.id.gridView);
        gridview.setAdapter(new gridAdap(this, prgmNameList, prgmImages));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // On failure the AdMob view is hidden, keeping its space, and the Appnext banner is loaded
        // in its place.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.INVISIBLE);
                appnextBanner();
                super.onAdFailedToLoad(errorCode);
            }
        });
        mAdView.loadAd(adRequest);

        interstitial_Ad = new Interstitial(this,getString(R.string.appnext_fullscreen));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));

        // Requests a fresh interstitial after each close so a later odd tap has one ready.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                reqAd();
            }
        });
        reqAd();
    }

    private AppnextAPI api;
    private AppnextAd ad;
    private int INFLATE_ID;

    private void appnextBanner(){
        api = new AppnextAPI(this,getString(R.string.appnext_banner));
        api.setAdListener(new AppnextAPI.AppnextAdListener(){
            @Override
            public void onError(String error){
                Log.d("momod","onError: Banner");
            }

            @Override
            public void onAdsLoaded(ArrayList<AppnextAd> apps){

                Log.d("momod","onAdsLoaded: Banner");

                // Only the first ad returned is used.
                ad = apps.get(0);

                // The banner layout is looked up by the resource name "appeals" at run time rather
                // than through R.
                INFLATE_ID = getResources().getIdentifier("appeals", "layout", getPackageName());

                ViewGroup banner = (ViewGroup)findViewById(R.id.bannerView);
                View bannerAd = getLayoutInflater().inflate(INFLATE_ID,null);
                banner.addView(bannerAd);

                // The AdMob view is removed only if it is a direct child of bannerView; otherwise
                // this call has no effect.
                banner.removeView(mAdView);

                // These views are found from the activity root, so they resolve inside the layout
                // just added to the banner container.
                TextView title = (TextView) findViewById(R.id.bannerTitle);
                title.setText(ad.getAdTitle());

                ImageView icon = (ImageView) findViewById(R.id.icon);
                new DownloadImagesTask(icon).execute(ad.getImageURL());

                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        api.adClicked(ad);
                    }
                });

                RatingBar rating = (RatingBar) findViewById(R.id.rating);
                // The store rating arrives as a string; a value that is not numeric makes
                // parseFloat throw NumberFormatException.
                rating.setRating(Float.parseFloat(ad.getStoreRating()));

                ImageView install = (ImageView) findViewById(R.id.install);
                install.setVisibility(View.VISIBLE);
                install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        api.adClicked(ad);
                    }
                });
            }
        });
        api.loadAds(new AppnextAdRequest());
    }

    private void reqAd() {
        AdRequest adRequest2 = new AdRequest.Builder()
                .addKeyword("Guide")
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();
        mInterstitialAd.loadAd(adRequest2);
    }

    public void menuCLick(View v){

        // The tag holds the zero-based grid position, and adding one maps position 0 to p_01.
        int page = (Integer) v.getTag();
        page = page + 1;


        String className = "com.fennelor.musemage.p_0"+page;
        // The count is incremented before the parity test, so taps 1, 3, 5… are odd and may show
        // an ad, and taps 2, 4… never do.
        clicks = clicks + 1;
        Log.d("momod","CLASS ["+className+"]"+(clicks%2));

        Class class_to_go = null;
        try {
            class_to_go = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // The page is started first, and the ad decision follows.
        startActivity(new Intent(this,class_to_go));


        // AdMob is used when loaded; otherwise the Appnext interstitial is tried, under the same
        // odd-tap rule.
        if (mInterstitialAd.isLoaded()) {

            if(clicks%2==1){
                mInterstitialAd.show();
            }
        }else{
            if(clicks%2==1){
                interstitial_Ad.showAd();
            }
        }
    }
}
