// Stand-in for the StartApp SDK (com.startapp.android.publish), an ad service that is not built
// here: only the member this app calls. It does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in: init does nothing; no ads are ever shown. */
public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        // No ad service here.
    }
}
