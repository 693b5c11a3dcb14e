// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
// built here: only the members this app calls. No ad is ever loaded or shown.
package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in interstitial: never loads, so isAdLoaded() stays false and callers take their no-ad
 * path; loadAd() calls no listener callback.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Ignores both arguments; the SDK requests ads by placementId.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        // No ad service here: nothing loads.
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows nothing: there is never a loaded ad. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
