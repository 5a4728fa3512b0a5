/*
 * Follows the photo-signature flow from the home button into PhotoSignatureActivity. Save refuses
 * with a toast until both a photo and a signature exist. The photo is a 300x150 green PNG handed
 * back as a faked album-picker result. After a name is typed, the saved album picture must keep
 * the photo's size, show non-green pixels on its middle row, and leave the sticker's matrix as it
 * was on screen.
 */
package flc.ast.activity;

import static flc.ast.activity.SignatureMakingTest.start;
import static flc.ast.activity.SignatureMakingTest.typeName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.StickerView;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.albumSelection.SelectActivity;
import weizhi.mxqm.sjsap.R;

/**
 * A photo from the album picker, the name's signature on it, the composite saved at the photo's size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSignatureTest {

    @Test
    public void signsPickedPhotoAndSavesAtItsResolution() throws Exception {
        TestSupport.startServers();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Under Robolectric the click only records the started intent; the activity is then built
        // separately through start.
        home.findViewById(R.id.tvPhotoSignature).performClick();
        assertEquals(PhotoSignatureActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Unlike AvatarMakeTest, no image address is passed.
        PhotoSignatureActivity a = start(PhotoSignatureActivity.class, null);
        assertEquals(a.getString(R.string.photo_production), a.getSupportActionBar().getTitle().toString());

        a.findViewById(R.id.tvSave).performClick();
        // With neither photo nor signature, save shows the please-operate-first toast.
        assertEquals(a.getString(R.string.please_operate_first), TestSupport.lastToast());

        File photo = new File(a.getCacheDir(), "photo.png");
        // A solid green picture means any non-green pixel on the middle row must come from the
        // signature.
        Bitmap green = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        ImageUtils.save(green, photo, Bitmap.CompressFormat.PNG);
        a.findViewById(R.id.tvSelPhoto).performClick();
        // The select button starts SelectActivity for a result; its intent is captured here
        // instead of running the picker.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        ArrayList<SelectMediaEntity> picked = new ArrayList<>();
        picked.add(new SelectMediaEntity(photo.getPath(), MediaType.Type.IMAGE));
        // The picked list goes back under the "return" extra, with RESULT_OK, as the activity's
        // result handler receives it.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("return", picked));
        a.findViewById(R.id.tvSave).performClick(); // a photo, but no signature yet
        assertEquals(a.getString(R.string.please_operate_first), TestSupport.lastToast());

        typeName(a, "Ann");
        StickerView stickers = a.findViewById(R.id.stickerView2);
        TestSupport.waitFor("the signature", () -> !stickers.getBank().isEmpty());
        // Copied, since the bank holds the sticker's live matrix; the copy lets the test compare
        // before and after saving.
        Matrix onScreen = new Matrix(stickers.getBank().values().iterator().next().matrix);
        a.findViewById(R.id.tvSave).performClick();
        TestSupport.waitFor("saving", a::isFinishing);
        assertEquals(onScreen, stickers.getBank().values().iterator().next().matrix); // saving moves no sticker
        assertEquals(a.getString(R.string.save_sys_gallery_tip), TestSupport.lastToast());
        Bitmap saved = TestSupport.albumPicture();
        // The saved picture has the photo's own 300x150 size, not the size of the view it was
        // shown in.
        assertEquals(300, saved.getWidth());
        assertEquals(150, saved.getHeight());
        // Counts pixels on row 75 that are not pure green; at least one shows the signature was
        // drawn onto the photo.
        int ink = 0;
        for (int x = 0; x < 300; x++) {
            ink += saved.getPixel(x, 75) == Color.GREEN ? 0 : 1;
        }
        assertTrue(ink > 0);
    }
}
