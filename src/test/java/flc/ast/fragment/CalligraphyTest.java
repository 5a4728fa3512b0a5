/*
 * Checks both routes to the calligraphy tutorial list in HomeActivity, with the stub servers
 * started for each test. The first route is the WordArt tutorial button, which opens
 * TitleFragmentActivity. The second is home tab 1, which holds the drawing board and the list.
 * tutorials() waits until the list under a given parent holds 8 items. The first test checks that
 * tapping an item starts BaseWebviewActivity with that item's url and a title extra. The second
 * test draws with SignatureSketchpadTest.stroke, saves to the album, clears the board and checks
 * that a further save is refused.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.TestSupport;
import flc.ast.activity.SignatureSketchpadTest;
import flc.ast.activity.TitleFragmentActivity;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import weizhi.mxqm.sjsap.R;

/**
 * The calligraphy tutorials from WordArt's button; and the drawing-board tab, which holds the sketchpad and the tutorials.
 */
@RunWith(RobolectricTestRunner.class)
public class CalligraphyTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        TestSupport.startServers();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static RecyclerView tutorials(View parent) {
        RecyclerView list = parent.findViewById(R.id.rvList);
        // Both routes must show exactly 8 tutorials.
        TestSupport.waitFor("tutorials", () -> list.getAdapter().getItemCount() == 8);
        return list;
    }

    @Test
    public void tutorialButtonListsPagesThatOpenInTheWebView() {
        home.findViewById(R.id.ivCalligraphyTutorial).performClick();
        // Robolectric records started activities without launching them, so the recorded intent is
        // used to build the screen.
        TitleFragmentActivity screen = Robolectric.buildActivity(TitleFragmentActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = tutorials(screen.getWindow().getDecorView());
        assertEquals("书法教程", screen.getTitle().toString());
        assertTrue(TestSupport.visibleTexts(list).contains("八种基本笔画"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        // The tapped row's bean supplies the url that the web view intent must carry.
        StkResBean item = ((StkBaseAdapter<StkResBean>) list.getAdapter()).getItem(1);
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(item.getUrl(), web.getStringExtra("url"));
        // The url must point to the local stub server: loopback, any port, an .html page under
        // /page/.
        assertTrue(item.getUrl().matches("http://127\\.0\\.0\\.1:\\d+/page/.+\\.html"));
        assertEquals("永字八法", web.getStringExtra("title"));
    }

    @Test
    public void drawingBoardTabDrawsSavesAndListsTutorials() {
        ((TabLayout) home.findViewById(R.id.tabHome)).getTabAt(1).select();
        // The search is limited to flTutorial because HomeActivity also holds another rvList, the
        // WordArt hot-signature list.
        tutorials(home.findViewById(R.id.flTutorial));
        View drawing = home.findViewById(R.id.drawingView);
        // Strokes need a laid-out board, so the wait is for a non-zero width.
        TestSupport.waitFor("the drawing board", () -> drawing.getWidth() > 0);
        SignatureSketchpadTest.stroke(drawing, 20, 100, 220, 100);
        TestSupport.allowAlbum();
        home.findViewById(R.id.ivSaveDraw).performClick();
        assertEquals("已保存到系统相册", TestSupport.lastToast());
        TestSupport.albumPicture();

        // After the board is cleared, saving is refused with the write-first toast.
        home.findViewById(R.id.ivEmpty).performClick();
        home.findViewById(R.id.ivSaveDraw).performClick();
        assertEquals("请先书写", TestSupport.lastToast());
    }
}
