/*
 * Checks the hot-signature styles from HomeActivity's WordArt tab: 2 styles show inline. The
 * top-signature button starts TitleFragmentActivity, which is built from the recorded intent and
 * titled hot_signature. Its list starts at 2 styles and reaches 4 after a load-more. Tapping a
 * style starts HotSignatureActivity with that style's value as the "data" extra.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stark.sign.tool.bean.StyleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.TestSupport;
import flc.ast.activity.HotSignatureActivity;
import flc.ast.activity.TitleFragmentActivity;
import weizhi.mxqm.sjsap.R;

/**
 * A tenth of the styles on the WordArt tab and on their own screen; pulling up loads more; a tap opens the
 * maker with that style.
 */
@RunWith(RobolectricTestRunner.class)
public class HotSignatureTest {

    @Test
    public void topSignatureListsStylesLoadsMoreAndOpensMaker() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView inline = home.findViewById(R.id.rvList);
        TestSupport.waitFor("inline hot signatures", () -> inline.getAdapter().getItemCount() == 2);
        home.findViewById(R.id.tvTopSignature).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(TitleFragmentActivity.class.getName(), open.getComponent().getClassName());

        TitleFragmentActivity screen = Robolectric.buildActivity(TitleFragmentActivity.class, open).setup().get();
        assertEquals(screen.getString(R.string.hot_signature), screen.getSupportActionBar().getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.rvList);
        StkBaseAdapter<StyleBean> adapter = (StkBaseAdapter<StyleBean>) list.getAdapter();
        TestSupport.waitFor("hot signatures", () -> adapter.getItemCount() == 2);
        // Moves the main looper's clock 3 seconds ahead, so the opening refresh completes before
        // load-more is requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the opening refresh closes
        ((SmartRefreshLayout) list.getParent().getParent().getParent()).autoLoadMore(); // the user pulls up
        // Each load adds 2 styles.
        TestSupport.waitFor("more hot signatures", () -> adapter.getItemCount() == 4);

        // Raw 1080 and 1920 used as measure specs carry mode bits 0 (UNSPECIFIED) with those
        // sizes; the layout then places rows down to position 3.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue(TestSupport.visibleTexts(list).contains(adapter.getItem(3).getName()));
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent make = shadowOf(screen).getNextStartedActivity();
        assertEquals(HotSignatureActivity.class.getName(), make.getComponent().getClassName());
        // The style's value becomes the "data" extra, which HotSignatureActivity keeps as its
        // style.
        assertEquals(adapter.getItem(3).getValue(), make.getStringExtra("data"));
    }
}
