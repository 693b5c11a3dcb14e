package com.melvato.appx.textonphoto.BackRemover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Entry point of the cut-out screen: CutOut.activity().src(uri).bordered().noCrop().start(activity)
 * opens CutOutActivity for a result, read back with getUri or getError.
 */
public class CutOut {
    /**
     * Differs from 1, the request code both photo sources of MainActivity use.
     */
    public static final int CUTOUT_ACTIVITY_REQUEST_CODE = 2;
    /**
     * Result code when the photo can't be read or the result can't be written; differs from
     * RESULT_OK and RESULT_CANCELED.
     */
    public static final int CUTOUT_ACTIVITY_RESULT_ERROR_CODE = Activity.RESULT_FIRST_USER;

    /**
     * Extra keys shared with CutOutActivity, which reads them by the same names; a rename here
     * must match there.
     */
    static final String CUTOUT_EXTRA_SOURCE = "source";
    static final String CUTOUT_EXTRA_BORDER = "bordered";
    static final String CUTOUT_EXTRA_RESULT = "result";
    static final String CUTOUT_EXTRA_ERROR = "error";

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * The Uri of the cut-out PNG from a RESULT_OK intent, or null.
     */
    public static Uri getUri(Intent data) {
        // A null intent, such as one from a cancelled screen, gives null rather than throwing.
        return data != null ? (Uri) data.getParcelableExtra(CUTOUT_EXTRA_RESULT) : null;
    }

    /**
     * The exception from a CUTOUT_ACTIVITY_RESULT_ERROR_CODE intent, or null.
     */
    public static Exception getError(Intent data) {
        return data != null ? (Exception) data.getSerializableExtra(CUTOUT_EXTRA_ERROR) : null;
    }

    public static final class ActivityBuilder {
        private Uri source;
        private boolean bordered;

        private ActivityBuilder() {
        }

        public ActivityBuilder src(Uri source) {
            this.source = source;
            return this;
        }

        /**
         * The result gets an outline around what is left of the photo.
         */
        public ActivityBuilder bordered() {
            bordered = true;
            return this;
        }

        /**
         * The screen has no crop step, so there is nothing to turn off.
         */
        public ActivityBuilder noCrop() {
            return this;
        }

        /**
         * A null source is still sent; CutOutActivity then finishes at once with the error result.
         */
        Intent getIntent(Context context) {
            Intent intent = new Intent(context, CutOutActivity.class);
            intent.putExtra(CUTOUT_EXTRA_SOURCE, source);
            intent.putExtra(CUTOUT_EXTRA_BORDER, bordered);
            return intent;
        }

        public void start(Activity activity) {
            // The result comes back to the activity's onActivityResult under request code 2.
            activity.startActivityForResult(getIntent(activity), CUTOUT_ACTIVITY_REQUEST_CODE);
        }
    }
}
