/*
 * Drives HotSignatureActivity under Robolectric with native graphics. The first test checks that a
 * typed name, a colour and a font style produce one signature bitmap, shown in both sticker views
 * and saved to the album. The second test checks that a bitmap seeded in the memory cache or disk
 * cache is shown in place of a server answer. start passes the font style as the "data" extra.
 * typeName triggers generation through the keyboard's Done action. sticker reads the shown bitmap.
 * key rebuilds the cache key so that the tests can seed the caches.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.TestSupport;
import stark.common.basic.utils.MD5Utils;
import weizhi.mxqm.sjsap.R;

/**
 * A name's signature from the sign server (or its caches) as a sticker, saved to the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureMakingTest {

    /**
     * Starts the screen with saving to the album allowed.
     */
    static <T extends Activity> T start(Class<T> type, String data) {
        TestSupport.allowAlbum();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", data);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types the name and presses the keyboard's Done key. */
    static void typeName(Activity a, String name) {
        EditText et = a.findViewById(R.id.etName);
        et.setText(name);
        // Generation starts from the editor's Done action, so setting the text alone is not enough
        // to produce a signature.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static Bitmap sticker(Activity a, int viewId) {
        // Takes whichever sticker the bank's iterator returns first, so the result is only
        // meaningful while the bank holds one sticker, as the second test asserts.
        return ((StickerView) a.findViewById(viewId)).getBank().values().iterator().next().bitmap;
    }

    @Test
    public void makesSignatureWithColourAndStyleAndSavesIt() throws Exception {
        TestSupport.startServers();
        HotSignatureActivity a = start(HotSignatureActivity.class, "DejaVuSerif-Bold");
        assertEquals(a.getString(R.string.signature_making), a.getSupportActionBar().getTitle().toString());
        // The style given as the "data" extra is kept unchanged in mStyle.
        assertEquals("DejaVuSerif-Bold", a.mStyle);

        // With the name still empty, pressing start only shows the enter_name toast.
        a.findViewById(R.id.tvStartMake).performClick();
        assertEquals(a.getString(R.string.enter_name), TestSupport.lastToast());

        tap(a, R.id.rvColor, 3); // #E02020
        typeName(a, "Ann");
        StickerView stickers = a.findViewById(R.id.stickerView2);
        // The second sticker view is filled last, so once its bank is non-empty both views can be
        // compared.
        TestSupport.waitFor("the signature", () -> !stickers.getBank().isEmpty());
        Bitmap sign = sticker(a, R.id.stickerView);
        // Both sticker views must hold the same bitmap.
        assertEquals(sign, sticker(a, R.id.stickerView2));
        // The corner of the signature must be fully transparent, not a background colour.
        assertEquals(Color.TRANSPARENT, sign.getPixel(0, 0));
        boolean red = false;
        // Scans the middle row from the left and stops at the first pixel that is exactly opaque
        // #E02020, which shows that the chosen colour was applied.
        for (int x = 0; x < sign.getWidth() && !red; x++) {
            red = sign.getPixel(x, sign.getHeight() / 2) == 0xFFE02020;
        }
        assertTrue(red);

        // Saving shows the gallery toast, puts one picture in the album and finishes the activity.
        a.findViewById(R.id.tvSave).performClick();
        assertEquals(a.getString(R.string.save_sys_gallery_tip), TestSupport.lastToast());
        assertNotNull(TestSupport.albumPicture());
        assertTrue(a.isFinishing());
    }

    /** A memory hit, then a disk hit: neither asks the server (whose picture is 600x200). */
    @Test
    public void cacheServesBeforeServerAndWhiteKeepsBackground() {
        // No servers are started here, so each picture must come from a cache.
        HotSignatureActivity a = start(HotSignatureActivity.class, "DejaVuSans");
        // A 2x1 all-white bitmap stored in memory with duration -1, under the key for name "Mem",
        // style DejaVuSans and colour #FFFFFF; colour row 2 must therefore give #FFFFFF.
        Bitmap mem = Bitmap.createBitmap(new int[]{Color.WHITE, Color.WHITE}, 2, 1, Bitmap.Config.ARGB_8888);
        CacheMemoryUtils.getInstance().put(key("Mem", "DejaVuSans", "#FFFFFF"), mem, -1);
        tap(a, R.id.rvColor, 2);
        typeName(a, "Mem");
        // The memory hit is shown as the very same bitmap, so white pixels are not made
        // transparent for a white signature.
        assertEquals(mem, sticker(a, R.id.stickerView2));

        // Two greys for the disk hit: after display the light one must turn transparent and the
        // darker one must stay.
        Bitmap disk = Bitmap.createBitmap(new int[]{0xFFE8E8E8, 0xFFC0C0C0}, 2, 1, Bitmap.Config.ARGB_8888);
        String diskKey = key("Disk", "DejaVuSans-Bold", "#000000");
        // Disk entries carry a "bi_" prefix on the same key and hold PNG bytes at quality 100,
        // while memory entries use the bare key.
        CacheDiskUtils.getInstance().put("bi_" + diskKey, ImageUtils.bitmap2Bytes(disk, Bitmap.CompressFormat.PNG, 100));
        // Colour row 0 and style row 1 must yield #000000 and DejaVuSans-Bold to match the seeded
        // disk key.
        tap(a, R.id.rvColor, 0);
        tap(a, R.id.rvList, 1); // the second font style
        typeName(a, "Disk");
        Bitmap shown = sticker(a, R.id.stickerView2);
        assertEquals(1, ((StickerView) a.findViewById(R.id.stickerView2)).getBank().size()); // the old one went
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(0xFFC0C0C0, shown.getPixel(1, 0));
        // A disk hit is also stored in the memory cache under the bare key.
        assertNotNull(CacheMemoryUtils.getInstance().get(diskKey)); // promoted to memory
    }

    private static String key(String name, String style, String color) {
        // Must match the app's key text exactly, e.g. "getSignNameImgUrl:name:Mem,
        // style:DejaVuSans, color:#FFFFFF". Any difference misses the cache and leads to a server
        // request.
        return MD5Utils.strToMd5By16("getSignNameImgUrl:name:" + name + ", style:" + style + ", color:" + color);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
     * must already be on screen.
     */
    private static void tap(Activity a, int listId, int position) {
        ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
