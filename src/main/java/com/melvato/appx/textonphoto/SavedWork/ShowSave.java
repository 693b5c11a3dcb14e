/*
 * Shows one saved image, SaveWork.files[SaveWork.pos], and lets the user share it through a
 * FileProvider content URI or delete it after confirming in an animated dialog. It depends on
 * SaveWork having filled those static fields and closes at once when the listing is null. Deleting
 * also closes the screen, and SaveWork lists the folder again in its onResume. A banner ad is
 * added to the layout and an interstitial is loaded on create; when loaded, it is shown before the
 * delete dialog and on back press.
 */
package com.melvato.appx.textonphoto.SavedWork;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvato.appx.textonphoto.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

public class ShowSave extends AppCompatActivity implements View.OnClickListener {
    /**
     * del and share are image views used as buttons; onClick tells them apart by comparing the
     * clicked view with these fields.
     */
    ImageView imageView, del, share;
    InterstitialAd fbIntsAd;
    private final String TAG = ShowSave.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_save);
        imageView = findViewById(R.id.image);
        del = findViewById(R.id.del);
        share = findViewById(R.id.share);
        // Depends on SaveWork's static fields being filled. A screen restored after its process
        // was killed has no listing, so it goes back to SaveWork, which lists the folder again.
        if (SaveWork.files == null) {
            finish();
            return;
        }
        // Unlike the grid cell, no crop is applied, so the image keeps the scaling set on the
        // view.
        Glide.with(this).load(SaveWork.files[SaveWork.pos]).asBitmap().into(imageView);
        del.setOnClickListener(this);
        share.setOnClickListener(this);

        AdView adView = new AdView(ShowSave.this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Runs after the listing check, so fbIntsAd is set before any click or back press that
        // reads it on a screen that did not finish early.
        loadInterstitialAd();

    }

    private void loadInterstitialAd() {
        fbIntsAd = new InterstitialAd(this, getString(R.string.fbInterstiitalAd));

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

                // Starts loading a new ad after the shown one is closed.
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
    public void onClick(View v) {
        // Checked by reference, so only the two views registered above reach either branch.
        if (v == del) {
            if (fbIntsAd.isAdLoaded()) {
                fbIntsAd.show();
            }
            // The confirm dialog opens whether or not an ad was shown.
            delDialog();

        } else if (v == share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The authority is the package name plus ".fileprovider" and must match a FileProvider
            // declared for this package whose paths cover the saved folder, otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(ShowSave.this, getPackageName() + ".fileprovider", SaveWork.files[SaveWork.pos]);
            shareIntent.setDataAndType(uri, "image/*");
            // The same content URI goes into both the intent data and EXTRA_STREAM, where
            // ACTION_SEND receivers look for the shared file.
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(shareIntent);
        }
    }

    private void delDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);

        // Color.parseColor throws IllegalArgumentException if the dialog_color string is not a
        // valid color such as "#RRGGBB"; the open animation runs for 700 ms.
        dialogBuilder
                .withTitle("Sure To Delete?")
                .setCustomView(R.layout.del_dialog, this)
                .withDialogColor(Color.parseColor(getString(R.string.dialog_color)))
                .withDuration(700)
                .withEffect(Effectstype.Newspager);

        // yes and no live inside the del_dialog view attached above, so these lookups must come
        // after setCustomView.
        TextView yes = dialogBuilder.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean from delete is ignored, so the screen closes even if the file stays;
                // the static array still holds the entry until SaveWork lists the folder again.
                SaveWork.files[SaveWork.pos].delete();
                finish();
                // The dialog is dismissed after finish is requested, so it is not left open over a
                // closing screen.
                dialogBuilder.dismiss();
            }
        });

        TextView no = dialogBuilder.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder.show();
    }

    @Override
    public void onBackPressed() {
        // Same rule as SaveWork: the ad is shown only if loaded, then the screen closes.
        if (fbIntsAd.isAdLoaded()) {
            fbIntsAd.show();
        }

        super.onBackPressed();
    }
}
