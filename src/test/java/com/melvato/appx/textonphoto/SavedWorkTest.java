/*
 * Exercises the saved-work list and its ShowSave detail screen against two real files, a PNG and a
 * JPEG, written into a folder under external storage. SaveWork fills its static files array from
 * that folder and a tap stores the index in the static pos, so setUp resets both. open() follows a
 * tap from the list into ShowSave; the tests then check the listing, sharing through FileProvider,
 * deleting behind a yes/no dialog, and that ShowSave finishes when files is null.
 */
package com.melvato.appx.textonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvato.appx.textonphoto.SavedWork.SaveWork;
import com.melvato.appx.textonphoto.SavedWork.ShowSave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SavedWorkTest {
    File dir, png, jpg;

    @Before
    public void setUp() throws Exception {
        // listsSavedCardsAndOpensTappedOne asserts that SaveWork lists exactly the two files
        // written here, so this is the folder it reads; mkdirs runs before any file is written.
        dir = new File(Environment.getExternalStorageDirectory(), "Text On Photo");
        dir.mkdirs();
        png = save("card1.png", Bitmap.CompressFormat.PNG);
        jpg = save("card2.jpg", Bitmap.CompressFormat.JPEG);
        // Both statics outlive the activities; files left null matches a ShowSave with no listing
        // behind it.
        SaveWork.files = null;
        SaveWork.pos = 0;
        // Shares MainScreenTest's reset, because FileProvider's cached roots would point at an
        // earlier test's folders.
        MainScreenTest.clearFileProviderCache();
    }

    File save(String name, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(format, 90, out);
        out.close();
        return file;
    }

    /** Opens SaveWork, taps the saved card showing file and opens ShowSave from the started intent. */
    ShowSave open(File file) {
        SaveWork saveWork = Robolectric.buildActivity(SaveWork.class).setup().get();
        RecyclerView list = saveWork.findViewById(R.id.recylerView);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // The index is looked up, since the listing's order is not assumed; a missing file gives
        // -1 and a null view holder.
        int position = Arrays.asList(SaveWork.files).indexOf(file);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertEquals(position, SaveWork.pos);
        Intent next = shadowOf(saveWork).getNextStartedActivity();
        assertEquals(ShowSave.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShowSave.class, next).setup().get();
    }

    @Test
    public void listsSavedCardsAndOpensTappedOne() {
        open(jpg);
        // Compared as sets, so order is ignored but both files must be listed and nothing else.
        assertEquals(new HashSet<>(Arrays.asList(png, jpg)), new HashSet<>(Arrays.asList(SaveWork.files)));
        assertEquals(jpg, SaveWork.files[SaveWork.pos]);
    }

    @Test
    public void shareSendsFileThroughFileProvider() throws Exception {
        ShowSave show = open(png);
        show.findViewById(R.id.share).performClick();
        Intent send = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.melvato.appx.textonphoto.fileprovider", uri.getAuthority());
        InputStream in = show.getContentResolver().openInputStream(uri);
        // The buffer is one byte larger than the file and trimmed to the count read, so equality
        // means this read returned exactly the file's bytes.
        byte[] shared = new byte[(int) png.length() + 1];
        int read = in.read(shared);
        in.close();
        assertArrayEquals(Files.readAllBytes(png.toPath()), Arrays.copyOf(shared, read));
    }

    @Test
    public void deleteRemovesFileOnlyOnYes() {
        ShowSave show = open(png);
        show.findViewById(R.id.del).performClick();
        // The delete button shows a yes/no dialog, the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertTrue(png.exists());
        // Answering no keeps both the file and the screen.
        assertFalse(show.isFinishing());

        show.findViewById(R.id.del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(png.exists());
        // Only the tapped file is removed, and the screen closes.
        assertTrue(jpg.exists());
        assertTrue(show.isFinishing());
    }

    @Test
    public void aShowSaveRestoredWithoutTheListingGoesBackToIt() {
        // as after its process was killed: the screen comes back, SaveWork's listing does not
        ShowSave show = Robolectric.buildActivity(ShowSave.class).setup().get();
        assertTrue(show.isFinishing());
    }
}
