/*
 * Runs the home screen: it shows four category cards, wires four buttons, and drives the camera
 * and gallery photo flows. A photo from the camera or the gallery comes back through
 * onActivityResult, which stores its URI in image_selected_Uri and its decoded form in
 * imageBitmap, then hands the URI to the CutOut screen. When CutOut succeeds, its output URI
 * replaces the stored one and CreateCrad opens. The public static fields are shared with
 * MainHolder, which resets the URI and sets the two flags before it launches its own gallery pick,
 * so the flags must be set before any pick starts.
 */
package com.melvato.appx.textonphoto.MainCatagries;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melvato.appx.textonphoto.BackRemover.CutOut;
import com.melvato.appx.textonphoto.CreateCrad;
import com.melvato.appx.textonphoto.Data;
import com.melvato.appx.textonphoto.HideNaviBar;
import com.melvato.appx.textonphoto.R;
import com.melvato.appx.textonphoto.SavedWork.SaveWork;
import com.melvato.appx.textonphoto.Utility;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Content URI the camera writes into. It is set in dispatchTakePictureIntent before the camera
     * starts and is read back in the camera branch of onActivityResult.
     */
    public Uri photoURI;
    Uri selectedImage;
    /**
     * Last decoded photo, shared as static. It is reset to null before each decode and stays null
     * when the decode throws or finds no image.
     */
    public static Bitmap imageBitmap;
    /**
     * URI the editor works from. It holds the picked or captured photo, then the CutOut output,
     * and is null for the non-photo flows that MainHolder starts.
     */
    public static Uri image_selected_Uri = null;
    RecyclerView recyclerView;
    ArrayList<MainCons> cata=new ArrayList<>();
    Button share,cam,save,gallery;
    /**
     * Camera and gallery both use this code, so it cannot tell their results apart; galleryBoolean
     * and cameraBoolean do that in onActivityResult.
     */
    private final int REQUEST_IMAGE_CAPTURE = 1;
    private String mCurrentPhotoPath;
    /**
     * Exactly one of the two flags is true after a pick starts. Both stay set after the result, so
     * they describe the last flow that was launched.
     */
    public static boolean galleryBoolean=false,cameraBoolean=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",false);
        new HideNaviBar().hideNaviBar(MainActivity.this);
        gallery = findViewById(R.id.galleryPick);
        save = findViewById(R.id.save);
        share = findViewById(R.id.share);
        cam = findViewById(R.id.cam);

        share.setOnClickListener(this);
        cam.setOnClickListener(this);
        gallery.setOnClickListener(this);
        save.setOnClickListener(this);

        recyclerView = findViewById(R.id.cataRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // MainHolder acts on the position, so the order is 0 Templates, 1 Create, 2 Saved Work, 3 Gallery.
        cata.add(new MainCons(R.drawable.cata_templates, "Templates", "Put your text on a ready-made card"));
        cata.add(new MainCons(R.drawable.cata_create, "Create", "Start from a blank coloured card"));
        cata.add(new MainCons(R.drawable.cata_saved, "Saved Work", "See, share or delete your saved cards"));
        cata.add(new MainCons(R.drawable.cata_gallery, "Gallery", "Put text on a photo from your gallery"));
        recyclerView.setAdapter(new MainAdapter(cata));

        // Creates the banner ad view, adds it to the container, then asks it to load.
        AdView adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onClick(View view) {
        if (view == gallery){
            // Gallery button: WRITE_EXTERNAL_STORAGE is checked first, then READ_EXTERNAL_STORAGE.
            // If either check returns false, this tap does nothing more.
            Data.makeFor=Data.create;
            Utility utility = new Utility();
            boolean perIsOk = utility.checkPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (perIsOk){
                perIsOk = utility.checkPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (perIsOk){
                    // The flags are set before the pick starts, because onActivityResult reads
                    // them to choose its branch.
                    galleryBoolean=true;
                    cameraBoolean=false;
                    pickImageFromGallery();
                }
            }
        }else if (view == cam){
            Data.makeFor=Data.create;
            Utility utility = new Utility();
            // Camera button: only CAMERA is checked here, since the photo goes to the app's own
            // external files directory.
            boolean perIsOk = utility.checkPermission(MainActivity.this, Manifest.permission.CAMERA);
            if (perIsOk){
                galleryBoolean=false;
                cameraBoolean=true;
                dispatchTakePictureIntent();
            }
        }else if (view == save){
            // Save button: checks read, then write storage, and opens SaveWork only when both
            // pass, the same as card position 2.
            Utility utility = new Utility();
            boolean perIsOk = utility.checkPermission(view.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (perIsOk){
                perIsOk = utility.checkPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (perIsOk){
                    Intent intent = new Intent(view.getContext(), SaveWork.class);
                    startActivity(intent);
                }
            }
        }else if (view == share){
            // Builds a plain-text share of a recommendation message and shows a chooser. Any
            // exception while building or launching it is dropped, so a failed share leaves the
            // screen unchanged.
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareMessage= "\nLet me recommend you this application\n\n";
                shareMessage=shareMessage+"https://play.google.com/store/apps/details?id="+"com.buntyappx.textonphoto"+"\n";

                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch(Exception ignored) {
            }
        }
    }
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile appends random characters after this prefix, so two shots taken in the
        // same second still get distinct files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific pictures directory. If this is null, createTempFile falls back to the
        // system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Records the absolute path of the new file.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File photoFile = null;
        try {
            // An IOException here ends the method before any URI is built, so photoURI keeps its
            // earlier value.
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File: there is nowhere for the camera to write.
            return;
        }
        // The authority must match the FileProvider declared for this package with the
        // ".fileprovider" suffix, or getUriForFile throws.
        photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".fileprovider",
                photoFile);
        // With EXTRA_OUTPUT the camera writes the full-size photo to photoURI, and the result
        // Intent may carry no data. For that reason the camera branch below does not test data for
        // null.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        takePictureIntent.putExtra("return-data", true);
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }
    private void pickImageFromGallery() {
        //Create an Intent with action as ACTION_PICK
        Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra("return-data", true);
        // Launching the Intent
        startActivityForResult(intent,REQUEST_IMAGE_CAPTURE);
    }
    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code is RESULT_OK only if the user selects an Image
        super.onActivityResult(requestCode, resultCode, data);
        // Three separate ifs rather than an else chain: the flags pick the photo branch, and the
        // CutOut branch is keyed only on the request code.
        if(galleryBoolean) {
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && data != null) {
                // Get the url of the image from data
                selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The query result is read and discarded; the decode below works from the content
                // URI itself, so a provider that answers with no row or no cursor is no matter.
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    }
                    cursor.close();
                }
                imageBitmap = null;
                try {
                    // The URI is stored before the decode, so CutOut still gets the photo even
                    // when getBitmapFromUri throws.
                    image_selected_Uri = selectedImage;
                    imageBitmap = getBitmapFromUri(selectedImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Hands the picked photo to CutOut. Its result returns to this method under
                // CutOut.CUTOUT_ACTIVITY_REQUEST_CODE.
                CutOut.activity().src(image_selected_Uri).bordered().noCrop().start(MainActivity.this);
            }
        }if (cameraBoolean) {
            // Unlike the gallery branch, data is not checked here, because the photo lives at
            // photoURI and not in the result Intent.
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
                imageBitmap = null;
                try {
                    image_selected_Uri = photoURI;
                    imageBitmap = getBitmapFromUri(photoURI);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CutOut.activity().src(image_selected_Uri).bordered().noCrop().start(MainActivity.this);
            }
        }if (requestCode == CutOut.CUTOUT_ACTIVITY_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    image_selected_Uri = CutOut.getUri(data);
                    startActivity(new Intent(MainActivity.this, CreateCrad.class));
                    break;
                case CutOut.CUTOUT_ACTIVITY_RESULT_ERROR_CODE:
                    Exception ex = CutOut.getError(data);
                    Toast.makeText(this, "Could not cut out the photo: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    System.out.print("User cancelled the CutOut screen");
            }
        }
    }
    /**
     * Opens the URI in read mode, decodes it, then re-encodes it as JPEG at quality 100 in memory,
     * leaving the photo itself untouched; a URI that decodes to no image gives null.
     */
    public Bitmap getBitmapFromUri(Uri uri) throws IOException {
        // openFileDescriptor throws FileNotFoundException, an IOException, for a URI it cannot
        // open. That exception reaches the callers above, which catch IOException.
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        try {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // decodeFileDescriptor returns null rather than throwing when the bytes are not an
            // image; the null check below keeps compress from running on it.
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            if (image != null) {
                image.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
            }
            outputStream.flush();
            outputStream.close();
            return image;
        } finally {
            // The finally block closes the descriptor whether the decode returns or throws.
            parcelFileDescriptor.close();
        }
    }
}
