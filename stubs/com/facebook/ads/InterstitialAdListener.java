// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
// built here: only the members this app calls. No ad is ever loaded or shown.
package com.facebook.ads;

/** Stand-in: the interstitial callbacks the app implements (the real SDK's AdListener ones folded in). */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
