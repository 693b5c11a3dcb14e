package com.melvato.appx.textonphoto;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission check used before opening the camera, the gallery or the saved work.
 */
public class Utility {
    /**
     * Returned in onRequestPermissionsResult, where it tells this request apart from others.
     */
    public static final int PERMISSION_REQUEST_CODE = 123;

    /**
     * Returns true when the permission is granted; otherwise asks for it (when the context is an
     * Activity) and returns false, so the caller does nothing until the user taps again.
     */
    public boolean checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // With a non-Activity context nothing is asked for; the result is just false.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, PERMISSION_REQUEST_CODE);
        }
        return false;
    }
}
