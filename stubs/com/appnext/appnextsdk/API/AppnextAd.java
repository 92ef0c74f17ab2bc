// Stand-in for an Appnext native ad.
package com.appnext.appnextsdk.API;

public class AppnextAd {
    private final String[] fields; // title, image URL, store rating

    AppnextAd(String[] fields) { this.fields = fields; }
    public String getAdTitle() { return fields[0]; }
    public String getImageURL() { return fields[1]; }
    public String getStoreRating() { return fields[2]; }
}
