// Stand-in for Appnext's ad request.
package com.appnext.appnextsdk.API;

public class AppnextAdRequest {}
