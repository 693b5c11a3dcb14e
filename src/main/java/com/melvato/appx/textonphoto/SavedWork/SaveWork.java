/*
 * Lists the files in a folder named after the app on external storage and shows them in a
 * single-column grid through SaveAdapter, with a banner ad and an interstitial that may appear on
 * back press. The listing goes into the public static files field; ShowSave reads files[pos] from
 * here to pick the image it shows, shares or deletes. onResume lists the folder again and swaps in
 * a fresh adapter, so a file deleted in ShowSave drops out of the grid when the user returns.
 */
package com.melvato.appx.textonphoto.SavedWork;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;

import com.melvato.appx.textonphoto.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

public class SaveWork extends AppCompatActivity {
    /**
     * Shared listing read by ShowSave; it is left as it was when the folder does not exist, and
     * listFiles itself returns null if the path cannot be listed.
     */
    public static File[] files;
    RecyclerView recyclerView;
    /**
     * Index into files that ShowSave uses to choose its image.
     */
    public static int pos;
    private final String TAG = SaveWork.class.getSimpleName();
    InterstitialAd fbIntsAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_work);

        recyclerView = findViewById(R.id.recylerView);
        // A span count of 1 lays the items out as a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);

        // Folder path is the external storage root plus the app_name string, e.g.
        // "/storage/emulated/0" + "/" + app name.
        String path = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name);
        File file = new File(path);
        if (file.exists()) {
            // File.listFiles gives no fixed order, so grid positions follow whatever order the
            // file system returns.
            files = file.listFiles();

            if (files != null) {
                SaveAdapter adapter = new SaveAdapter(files, this);
                recyclerView.setAdapter(adapter);
            }
        }

        AdView adView = new AdView(SaveWork.this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // The interstitial is requested once here and requested again after each dismissal in its
        // listener.
        loadInterstitialAd();

    }

    private void loadInterstitialAd() {
        fbIntsAd = new InterstitialAd(SaveWork.this, getString(R.string.fbInterstiitalAd));

// Set listeners for the Interstitial Ad
        fbIntsAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");

                // Starts loading the next ad once the shown one is closed.
                fbIntsAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });
        fbIntsAd.loadAd();


    }
    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the listing from onCreate; onResume also runs right after onCreate, so on first
        // start the folder is listed twice, and again each time the user comes back, e.g. after
        // deleting in ShowSave.
        String path = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name);
        File file = new File(path);
        if (file.exists()) {
            files = file.listFiles();

            if (files != null) {
                SaveAdapter adapter = new SaveAdapter(files, this);

                recyclerView.setAdapter(adapter);
            }

        }
    }


    @Override
    public void onBackPressed() {
        // The ad is shown only when loading has finished; either way super.onBackPressed runs next
        // and closes this screen.
        if (fbIntsAd.isAdLoaded()) {
            fbIntsAd.show();
        }

        super.onBackPressed();
    }
}
