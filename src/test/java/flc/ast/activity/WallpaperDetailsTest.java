/*
 * Opens WallpaperDetailsActivity on a picture from the stub resource host, with media read
 * permissions granted, then presses save or set and waits for the matching toast. A successful
 * save is checked through MediaStore. There must be exactly one image row, in "Pictures", no
 * longer pending, named .jpg, and its content must start with the PNG signature. A missing picture
 * must end in the save_failed toast. Setting the wallpaper is checked through the shadow
 * WallpaperManager's recorded system bitmap.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import flc.ast.TestSupport;
import weizhi.mxqm.sjsap.R;

/**
 * The wallpaper details screen saves the picture into the public Pictures collection, or says it failed,
 * and sets it as the device wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailsTest {

    private WallpaperDetailsActivity open(String image) {
        TestSupport.startServers();
        Application app = RuntimeEnvironment.getApplication();
        // The media permissions are granted before the activity starts, so saving and reading back
        // are not refused.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent intent = new Intent(app, WallpaperDetailsActivity.class)
                .putExtra("url", "http://" + System.getProperty("stub.res.host") + "/img/" + image);
        return Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
    }

    private static void waitForToast(WallpaperDetailsActivity activity, int text) {
        String expected = activity.getString(text);
        // Compares the full toast text, so only the toast with exactly that resource's text ends
        // the wait.
        TestSupport.waitFor(expected, () -> expected.equals(TestSupport.lastToast()));
    }

    @Test
    public void saveDownloadsIntoPublicPictures() throws Exception {
        WallpaperDetailsActivity activity = open("wallPlain_1.png");
        activity.findViewById(R.id.ivSaveWallpaper).performClick();
        waitForToast(activity, R.string.save_success);

        ContentResolver resolver = activity.getContentResolver();
        String[] columns = {Media._ID, Media.RELATIVE_PATH, Media.IS_PENDING, Media.DISPLAY_NAME};
        byte[] head = new byte[4];
        try (Cursor row = resolver.query(Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            // Exactly one image row must exist, so the save wrote a single entry.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("Pictures", row.getString(1));
            // IS_PENDING 0 means the entry was completed and is visible to other apps.
            assertEquals(0, row.getInt(2));
            // The name ends in .jpg, while the check on the head bytes shows the content is PNG.
            assertTrue(row.getString(3).endsWith(".jpg"));
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, row.getLong(0)))) {
                in.read(head);
            }
        }
        // A PNG file begins with byte 0x89 followed by "PNG", so bytes 1 to 3 of the head spell
        // "PNG".
        assertEquals("PNG", new String(head, 1, 3));
    }

    @Test
    public void saveOfAMissingPictureFails() {
        WallpaperDetailsActivity activity = open("missing.gif");
        activity.findViewById(R.id.ivSaveWallpaper).performClick();
        waitForToast(activity, R.string.save_failed);
    }

    @Test
    public void setMakesThePictureTheWallpaper() {
        WallpaperDetailsActivity activity = open("wallPlain_2.png");
        activity.findViewById(R.id.ivSetWallpaper).performClick();
        waitForToast(activity, R.string.set_wallpaper_success);
        // The system wallpaper bitmap must be 200 px wide, which is the width the test expects of
        // wallPlain_2.png.
        assertEquals(200, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }
}
