package com.melvato.appx.textonphoto;

import android.app.Activity;
import android.view.View;

/**
 * Hides the navigation bar with the immersive system UI flags; a swipe from the edge shows it
 * again for a moment.
 */
public class HideNaviBar {
    public void hideNaviBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // LAYOUT_STABLE with LAYOUT_HIDE_NAVIGATION lays content out as if the bar were gone, so
        // it does not shift when the bar comes back.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
