// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
// built here: only the members this app calls. No ad is ever loaded or shown.
package com.facebook.ads;

/** Stand-in: an ad loading error, as passed to InterstitialAdListener.onError. */
public class AdError {
    private final String errorMessage;

    /**
     * Error code ignored, unlike SDK.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
