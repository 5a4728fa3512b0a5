/*
 * Runs the app's launch path under Robolectric with native graphics. SplashActivity is set up and
 * left to finish, then HomeActivity is built from the intent the splash started. Once the
 * hot-signature list has items, the window's decor view is drawn into a PNG under
 * target/screenshots. Its visible texts are printed and checked for the word-art tab label.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import weizhi.mxqm.sjsap.R;

/**
 * The README's start command: the launcher's splash hands over to HomeActivity, whose first
 * tab shows the hot signatures. Writes target/screenshots/home.png and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void splashOpensHomeWithHotSignatures() throws Exception {
        TestSupport.startServers();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash hands over asynchronously, so the main looper is pumped until it finishes;
        // only then can its started intent be read.
        TestSupport.waitFor("the splash to go on", splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Building HomeActivity from the captured intent keeps whatever extras the splash put on
        // it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabHome);
        assertEquals(4, tabs.getTabCount());
        RecyclerView hotList = home.findViewById(R.id.rvList);
        TestSupport.waitFor("hot signatures", () -> hotList.getAdapter().getItemCount() > 0);

        View decor = home.getWindow().getDecorView();
        // setup() has laid out the decor view, so its width and height size the bitmap; NATIVE
        // graphics mode lets draw produce real pixels.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        File file = new File("target/screenshots/home.png");
        // The result of mkdirs is not checked; if the folder cannot be made, FileOutputStream
        // fails instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = TestSupport.visibleTexts(decor);
        System.out.println("Home screen (" + file + "): " + texts);
        // The expected label comes from the string resource, so the check follows whatever text
        // the resources hold.
        assertTrue(texts.contains(home.getString(R.string.tab_wordart)));
    }
}
