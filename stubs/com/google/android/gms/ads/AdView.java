// Stand-in for Google Mobile Ads' banner: filled only when admob.fill is true.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener = new AdListener();

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        if (!Boolean.getBoolean("admob.fill")) listener.onAdFailedToLoad(2); // network error
    }
}
