/*
 * Drives MainActivity under Robolectric through its share button, camera, gallery, saved-work
 * button and the four cards of its category list, checking each intent it starts and what the
 * cut-out screen then shows. setUp resets the statics on MainActivity and Data, empties
 * FileProvider's root cache, writes a green photo that MediaStandIn serves, registers that
 * provider and only then builds a fresh activity. A photo result is delivered with receiveResult,
 * and assertCutOutShows follows the intent it starts into CutOutActivity. clickCard lays the card
 * list out by hand so view holders exist before a click.
 */
package com.melvato.appx.textonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melvato.appx.textonphoto.BackRemover.CutOutActivity;
import com.melvato.appx.textonphoto.MainCatagries.MainActivity;
import com.melvato.appx.textonphoto.SavedWork.SaveWork;
import com.melvato.appx.textonphoto.Templete.Templete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Static because Robolectric creates the provider instance itself, so MediaStandIn reads the
     * photo through this field; setUp rewrites it before each test.
     */
    static File galleryPhoto;
    static final Uri GALLERY_URI = Uri.parse("content://media.standin/images/7");
    /** A photo the stand-in opens but answers no query for. */
    static final Uri UNLISTED_URI = Uri.parse("content://media.standin/images/8");

    /** Stand-in media provider: answers the _data query and opens the photo file. */
    public static class MediaStandIn extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and order: UNLISTED_URI gets null, so its file path cannot
         * be looked up, and every other uri gets one row whose DATA column is galleryPhoto's path.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            if (uri.equals(UNLISTED_URI)) return null;
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{galleryPhoto.getPath()});
            return cursor;
        }
        /**
         * Ignores uri and mode, so both URIs open the same green file read-only.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(galleryPhoto, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * The tests only read from the provider, so writes change nothing and report zero rows or
         * no uri.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // These statics outlive every activity instance and tests change them (card 3 sets makeFor
        // to gallery, createCardOpensBlankCard sets it to templete), so each test starts from
        // these values.
        MainActivity.galleryBoolean = false;
        MainActivity.cameraBoolean = false;
        MainActivity.image_selected_Uri = null;
        Data.makeFor = Data.create;
        Data.taskSelected = Data.editingOption;
        // Cleared before the activity is built, since a cached root would still point at the
        // previous test's storage folders.
        clearFileProviderCache();
        galleryPhoto = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery.png");
        // A lossless PNG, so the centre pixel read back is exactly green.
        write(galleryPhoto, Color.GREEN, Bitmap.CompressFormat.PNG);
        // Registered before the activity is built, so the resolver can reach it as soon as the
        // activity uses it.
        Robolectric.setupContentProvider(MediaStandIn.class, "media.standin");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** FileProvider caches its roots statically; each test has new storage folders. */
    static void clearFileProviderCache() throws Exception {
        // Reads FileProvider's private static map by reflection; if that field is absent,
        // getDeclaredField throws NoSuchFieldException and every setUp fails.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Fills the whole bitmap with one colour, so any sampled pixel should equal it up to
     * compression loss.
     */
    static void write(File file, int color, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(format, 100, out);
        out.close();
    }

    /**
     * Grants on the application shadow, so the activity's permission checks report these as
     * granted and it skips its request.
     */
    void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The cut-out screen started next must show a photo of this colour. */
    void assertCutOutShows(int color) {
        // getNextStartedActivity removes the oldest intent not yet read, so each started intent
        // can be taken only once and in start order.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CutOutActivity.class.getName(), next.getComponent().getClassName());
        CutOutActivity cut = Robolectric.buildActivity(CutOutActivity.class, next).setup().get();
        ImageView image = cut.findViewById(R.id.cutOutImage);
        // (20, 20) is the centre of the 40x40 photos; the cast throws ClassCastException if the
        // image view holds no BitmapDrawable.
        int pixel = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(20, 20);
        // A tolerance of 8 per channel lets the lossy JPEG from cameraPhotoGoesToCutOut pass as
        // well as the exact PNG.
        assertEquals(Color.red(color), Color.red(pixel), 8);
        assertEquals(Color.green(color), Color.green(pixel), 8);
        assertEquals(Color.blue(color), Color.blue(pixel), 8);
    }

    Intent clickCard(int position) {
        RecyclerView cards = main.findViewById(R.id.cataRecyclerView);
        // Runs any work the activity posted to the main looper before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // The list lays out no children until measured and laid out; at 480x1600 the tapped
        // position gets a view holder, while a position left unbound would give null and a
        // NullPointerException on the next lines.
        cards.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 480, 1600);
        // Positions as the tests use them: 0 templates, 1 create, 2 saved work, 3 gallery.
        assertEquals(4, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void shareOpensChooserWithAppText() {
        main.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Text On Photo", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
    }

    @Test
    public void cameraPhotoGoesToCutOut() throws Exception {
        // Granted first, so the click starts the capture instead of a permission request.
        grant(Manifest.permission.CAMERA);
        main.findViewById(R.id.cam).performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(main.photoURI, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // as a camera app would: the photo is written into the photoURI file
        File file = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), main.photoURI.getLastPathSegment());
        // The activity must create the target file in its external Pictures folder before starting
        // the capture; photoURI's last path segment is that file's name.
        assertTrue(file.exists());
        write(file, Color.BLUE, Bitmap.CompressFormat.JPEG);
        // Result data is null, so the activity can find the photo only through photoURI.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(main.photoURI, MainActivity.image_selected_Uri);
        assertCutOutShows(Color.BLUE);
    }

    @Test
    public void aPhotoWithNoQueryAnswerOrNoPictureStillGoesToCutOut() throws Exception {
        // The camera permission is granted too, because the second half of this test takes a
        // picture.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.galleryPick).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // Query returns null for this uri, so the green photo can reach the cut-out screen only
        // through the provider's openFile.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(UNLISTED_URI));
        assertCutOutShows(Color.GREEN);

        // a camera app that reports success but leaves no picture: the cut-out screen says so
        main.findViewById(R.id.cam).performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        File file = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), main.photoURI.getLastPathSegment());
        // Text bytes rather than an image, so decoding fails; only the start of CutOutActivity is
        // checked, not its image.
        Files.write(file.toPath(), "no picture".getBytes());
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(CutOutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryPhotoGoesToCutOut() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.galleryPick).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(GALLERY_URI));
        // The picked uri is kept in the static image_selected_Uri.
        assertEquals(GALLERY_URI, MainActivity.image_selected_Uri);
        assertCutOutShows(Color.GREEN);
    }

    @Test
    public void savedWorkOpensOnlyOncePermitted() {
        main.findViewById(R.id.save).performClick();
        // only the system's permission request opens, not SaveWork
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // Null shows SaveWork was not started alongside the request.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same click with both permissions granted now starts SaveWork.
        main.findViewById(R.id.save).performClick();
        assertEquals(SaveWork.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void templatesCardOpensTemplete() {
        assertEquals(Templete.class.getName(), clickCard(0).getComponent().getClassName());
        // The card sets Data.makeFor before starting Templete.
        assertEquals(Data.templete, Data.makeFor);
    }

    @Test
    public void createCardOpensBlankCard() {
        // setUp already leaves makeFor at create, so it is set to templete first to prove the
        // click sets create.
        Data.makeFor = Data.templete;
        assertEquals(CreateCrad.class.getName(), clickCard(1).getComponent().getClassName());
        assertEquals(Data.create, Data.makeFor);
    }

    @Test
    public void savedWorkCardOpensSaveWork() {
        // Without these grants the card would start a permission request instead of SaveWork.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(SaveWork.class.getName(), clickCard(2).getComponent().getClassName());
    }

    @Test
    public void galleryCardPhotoGoesToCutOut() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent pick = clickCard(3);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery card records gallery in Data.makeFor before starting the pick.
        assertEquals(Data.gallery, Data.makeFor);
        // the result comes back under request code 1, the one MainActivity reads for the gallery
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(GALLERY_URI));
        assertCutOutShows(Color.GREEN);
    }
}
