// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
// built here: only the members this app calls. No ad is ever loaded or shown.
package com.facebook.ads;

/** Stand-in: what the ad listener callbacks receive. */
public interface Ad {
    void loadAd();

    void destroy();
}
