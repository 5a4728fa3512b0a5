/*
 * Starts AvatarMakeActivity with an avatar image address on the resource host and types a name so
 * a signature sticker appears, then saves. The album picture must be square at the avatar view's
 * width. It must have transparent corners from the circle crop and opaque avatar pixels inside.
 */
package flc.ast.activity;

import static flc.ast.activity.SignatureMakingTest.start;
import static flc.ast.activity.SignatureMakingTest.typeName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.stark.imgedit.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.TestSupport;
import weizhi.mxqm.sjsap.R;

/**
 * The avatar from its url with the name's signature on it, saved to the album as a circle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarMakeTest {

    @Test
    public void savesAvatarWithSignatureAsCircle() throws Exception {
        TestSupport.startServers();
        AvatarMakeActivity a = start(AvatarMakeActivity.class,
                "http://" + System.getProperty("stub.res.host") + "/img/a1.png");
        ImageView avatar = a.findViewById(R.id.ivAvatar);
        TestSupport.waitFor("the avatar", () -> avatar.getDrawable() != null);
        typeName(a, "Ann");
        StickerView stickers = a.findViewById(R.id.stickerView);
        TestSupport.waitFor("the signature", () -> !stickers.getBank().isEmpty());

        a.findViewById(R.id.tvSave).performClick();
        TestSupport.waitFor("saving", a::isFinishing);
        // Saving finishes the activity, so the toast is read only after isFinishing turns true.
        assertEquals(a.getString(R.string.save_sys_gallery_tip), TestSupport.lastToast());
        Bitmap saved = TestSupport.albumPicture();
        // The avatar view's width is the expected side of the saved square picture.
        int size = avatar.getWidth();
        assertEquals(size, saved.getWidth());
        assertEquals(size, saved.getHeight());
        // Points (1, 1) and (size - 2, size - 2) lie outside the inscribed circle, so the crop
        // must leave them clear.
        assertEquals(Color.TRANSPARENT, saved.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, saved.getPixel(size - 2, size - 2));
        int top = saved.getPixel(size / 2, size / 10); // inside the circle, above the signature
        assertEquals(255, Color.alpha(top));
        assertNotEquals(0xFFE0E0E0, top); // the avatar, not the empty view's background
    }
}
