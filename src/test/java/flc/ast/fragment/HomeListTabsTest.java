/*
 * Checks the avatar and wallpaper tabs of HomeActivity. openGrid starts the stub servers and
 * builds HomeActivity. It then selects a home tab, waits until the category tab bar shows the
 * expected names in order, and returns the first category's grid once it has items. That grid must
 * have 2 columns. tap lays the grid out and clicks a row, then returns the activity intent that
 * the click started. The avatar test checks the maker intent and the "more" button. The wallpaper
 * test checks that a refresh appends a page and that a tap opens the details screen.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.activity.AvatarMakeActivity;
import flc.ast.activity.NameAvatarActivity;
import flc.ast.activity.WallpaperDetailsActivity;
import stark.common.bean.StkResBean;
import weizhi.mxqm.sjsap.R;

/**
 * The name-avatar and wallpaper tabs of HomeActivity list the server's categories as tabs, each a
 * 2-column grid of pictures from the resource server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTabsTest {

    private HomeActivity home;

    /** Opens HomeActivity on the given tab and waits for the first category's grid, checking the tab names. */
    private RecyclerView openGrid(int homeTab, int tabsId, int pagerId, String... categories) {
        // Categories and pictures come from the stub servers, so the servers are started before
        // the activity.
        TestSupport.startServers();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabHome)).getTabAt(homeTab).select();
        TabLayout tabs = home.findViewById(tabsId);
        // Waits for the tab count first, so the name comparison below sees the full tab bar.
        TestSupport.waitFor("categories", () -> tabs.getTabCount() == categories.length);
        assertEquals(Arrays.asList(categories), TestSupport.visibleTexts(tabs));
        View pager = home.findViewById(pagerId);
        // A one-element array lets the lambda store the grid it finds, because lambdas may only
        // capture effectively final locals.
        RecyclerView[] grid = new RecyclerView[1];
        TestSupport.waitFor("a grid", () -> (grid[0] = pager.findViewById(R.id.rvList)) != null
                && grid[0].getAdapter().getItemCount() > 0);
        assertEquals(2, ((GridLayoutManager) grid[0].getLayoutManager()).getSpanCount());
        return grid[0];
    }

    private Intent tap(RecyclerView grid, int position) {
        grid.measure(0, 0);
        // measure(0, 0) measures unbounded. The 1080x4000 layout makes the rows exist so that
        // findViewHolderForAdapterPosition can return them.
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the next intent the shadow recorded, so each tap must be read before the next
        // one.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void avatarTabOpensTheMakerAndMore() {
        RecyclerView grid = openGrid(2, R.id.tabAvatar, R.id.vpAvatar, "情侣", "卡通", "文字");
        // One page holds 12 avatars.
        TestSupport.waitFor("a page of avatars", () -> grid.getAdapter().getItemCount() == 12);
        Intent make = tap(grid, 1);
        assertEquals(AvatarMakeActivity.class.getName(), make.getComponent().getClassName());
        // File numbers start at 1, so position 1 maps to avatarCouple_2.png.
        assertTrue(make.getStringExtra("data").endsWith("/img/avatarCouple_2.png"));

        // The "more" button shows on the home tab but is hidden on NameAvatarActivity's own
        // screen.
        View more = home.findViewById(R.id.ivAvatarMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        NameAvatarActivity own = Robolectric.buildActivity(NameAvatarActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, own.findViewById(R.id.ivAvatarMore).getVisibility());
    }

    @Test
    public void wallpaperTabRefreshAppendsTheNextPage() {
        RecyclerView grid = openGrid(3, R.id.tabLayout, R.id.viewPager, "风景", "动漫", "纯色");
        // The refresh layout is the grid's third ancestor, so this depends on the nesting in the
        // list layout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) grid.getParent().getParent().getParent();
        // The opening refresh must finish before counting, or the count would change under the
        // test.
        TestSupport.settle(refresh);
        int shown = grid.getAdapter().getItemCount(); // once the opening refresh is over
        refresh.autoRefresh();
        // A refresh must add one page of 12 items.
        TestSupport.waitFor("the next page", () -> grid.getAdapter().getItemCount() == shown + 12);
        StkResBean last = (StkResBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(shown + 11);
        // Appended items continue the numbering. With 12 shown, item 23 must be
        // wallScenery_24.png.
        assertTrue(last.getUrl().endsWith("/img/wallScenery_" + (shown + 12) + ".png"));

        Intent details = tap(grid, 0);
        assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Position 0 still holds the first page's first picture, so the refresh appended rather
        // than replaced.
        assertTrue(details.getStringExtra("url").endsWith("/img/wallScenery_1.png"));
    }
}
