// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
// built here: only the members this app calls. No ad is ever loaded or shown.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in banner: an empty LinearLayout, so it can be added to the app's banner container and
 * takes no room. loadAd() loads nothing and calls nothing back.
 */
public class AdView extends LinearLayout implements Ad {
    /**
     * Placement and size ignored, unlike SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    @Override
    public void loadAd() {
        // No ad service here: nothing loads.
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}
