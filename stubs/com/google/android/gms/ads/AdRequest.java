// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Drops its argument; the real builder records keywords in the request.
         */
        public Builder addKeyword(String keyword) { return this; }
        public Builder addTestDevice(String device) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
