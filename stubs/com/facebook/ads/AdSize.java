// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
// built here: only the members this app calls. No ad is ever loaded or shown.
package com.facebook.ads;

/** Stand-in: banner sizes; the app only uses BANNER_HEIGHT_50. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private AdSize(int width, int height) {
        // Size is not used: the stand-in banner never shows anything.
    }
}
