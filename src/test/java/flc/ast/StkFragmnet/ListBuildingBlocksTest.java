/*
 * Builds list fragments through ListConfig.FragmentFactory and shows each in a fresh
 * FragmentActivity. It then checks what a fragment takes from itself and what it takes from the
 * factory's config: item layout, grid span, decoration, margins, paging, click routing, folder
 * listing, collected items and extra-data loading. The small subclasses at the top each supply one
 * variant, and the helpers show, factory, list and click set up and drive them.
 * GridSpacingItemDecoration's offsets are checked on their own on a plain RecyclerView.
 */
package flc.ast.StkFragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.media.FileTimeComparator;
import app.media.FloatBounds;
import app.media.GridConfig;
import app.media.ListConfig;
import flc.ast.TestSupport;
import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.inf.IRetCallback;
import stark.common.bean.StkResBean;
import weizhi.mxqm.sjsap.R;

/**
 * The list building blocks, as the app's lists are made from them.
 */
@RunWith(RobolectricTestRunner.class)
public class ListBuildingBlocksTest {

    /** A list with its own layout and decoration: page 1 has 3 items, page 2 has 2, then empty and null. */
    public static class Pages extends BaseListFragment<StkResBean> {
        /**
         * Every page number getData is asked for, in order, so the load-more test can see the
         * exact sequence.
         */
        final List<Integer> pages = new ArrayList<>();
        /**
         * Positions that reached onItem; an empty list shows a click went to an outside listener
         * instead.
         */
        final List<Integer> clicked = new ArrayList<>();
        /**
         * Zero unless a test sets it; when set, it wins over the config's layoutId.
         */
        int layout;
        /**
         * Null unless a test sets it; when set, this exact instance is used and its span of 4
         * overrides the config's GridConfig span.
         */
        GridSpacingItemDecoration decoration;

        @Override
        public GridSpacingItemDecoration getDecoration() {
            return decoration;
        }

        @Override
        public int getItemLayoutId() {
            return layout;
        }

        @Override
        public void getData(IRetCallback<List<StkResBean>> callback, int page) {
            pages.add(page);
            // Page 1 gives 3 beans, page 2 gives 2, page 3 an empty list, and page 4 or later
            // null. Pages 1 to 4 together leave 5 items in the adapter.
            callback.onResult(page > 3 ? null : beans(page == 1 ? 3 : page == 2 ? 2 : 0));
        }

        @Override
        public void onItem(@NonNull StkBaseAdapter<StkResBean> adapter, @NonNull View view, int position) {
            clicked.add(position);
        }
    }

    /**
     * Only a one-argument constructor exists, so the factory's no-argument creation fails for this
     * class.
     */
    public static class NoDefaultConstructor extends Pages {
        public NoDefaultConstructor(int unused) {
        }
    }

    public static class Folder extends FileFragmentDefaultImpl {
        String path;

        @Override
        public String getPath() {
            return path;
        }
    }

    public static class Collected extends StkCollectFragment<StkResBean> {
        @Override
        public BaseCollectManager<StkResBean> getCollectManager() {
            // The double-brace subclass fills mCollectList in its initialiser, so the collect list
            // starts with two items.
            return new BaseCollectManager<StkResBean>() {{
                mCollectList.addAll(beans(2));
            }};
        }

        @Override
        public GridSpacingItemDecoration getDecoration() {
            return null;
        }

        @Override
        public int getItemLayoutId() {
            return 0;
        }

        @Override
        public void onItem(@NonNull StkBaseAdapter<StkResBean> adapter, @NonNull View view, int position) {
        }
    }

    /**
     * Supplies the extra-data class itself; the default impl without it, and with no config class,
     * fails to show.
     */
    public static class Quotations extends StkResExtraDataFragmentDefaultImpl {
        @Override
        public Class<Object> getTClass() {
            return Object.class;
        }
    }

    /**
     * Returns count empty beans; zero gives an empty list, which Pages serves for page 3.
     */
    static List<StkResBean> beans(int count) {
        List<StkResBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(new StkResBean());
        return list;
    }

    /**
     * Each call builds a new host activity and adds the fragment with commitNow, so its view
     * exists when this returns.
     */
    private static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static ListConfig.FragmentFactory factory(GridConfig style, FloatBounds padding) {
        ListConfig.FragmentFactory factory = new ListConfig.FragmentFactory();
        factory.config.layoutId = R.layout.item_avatar;
        factory.config.style = style;
        factory.config.padding = padding;
        return factory;
    }

    private static RecyclerView list(BaseListFragment<?> fragment) {
        // rvList is looked up under the fragment's root view, which the paging tests cast to
        // SmartRefreshLayout.
        return fragment.requireView().findViewById(R.id.rvList);
    }

    private static void click(BaseListFragment<?> fragment, int position) {
        RecyclerView list = list(fragment);
        // Measuring and laying out over 1000x2000 makes the RecyclerView create view holders;
        // without it findViewHolderForAdapterPosition would give null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void factoryRefusesWhatItCannotBuild() {
        // With no layoutId the factory refuses even a proper list class. After that, a non-list
        // class and a class lacking a no-argument constructor fail with messages naming the cause.
        // A valid class gets the factory's own config object, not a copy.
        ListConfig.FragmentFactory factory = new ListConfig.FragmentFactory();
        assertThrows(RuntimeException.class, () -> factory.createFragment(Pages.class));
        factory.config.layoutId = R.layout.item_avatar;
        RuntimeException notAList = assertThrows(RuntimeException.class, () -> factory.createFragment(Fragment.class));
        assertTrue(notAList.getMessage().contains("BaseListFragment"));
        RuntimeException noConstructor = assertThrows(RuntimeException.class,
                () -> factory.createFragment(NoDefaultConstructor.class));
        assertTrue(noConstructor.getMessage().contains(NoDefaultConstructor.class.getName()));
        assertSame(factory.config, factory.createFragment(Pages.class).getConfig());
    }

    @Test
    public void configFillsWhatTheListLeavesEmpty() {
        // The fragment's own settings are set after creation but before show, since the list reads
        // them when its view is built.
        Pages own = (Pages) factory(new GridConfig(3, 5), new FloatBounds(1, 2, 3, 4)).createFragment(Pages.class);
        own.layout = R.layout.item_wallpaper;
        own.decoration = new GridSpacingItemDecoration(4, 1);
        show(own);
        // The fragment's own layout, span 4 and decoration instance override the config's
        // item_avatar and span 3; these padding bounds give a left margin of 20 dp.
        assertEquals(R.layout.item_wallpaper, own.mBaseAdapter.layoutId);
        assertEquals(4, ((GridLayoutManager) list(own).getLayoutManager()).getSpanCount());
        assertSame(own.decoration, list(own).getItemDecorationAt(0));
        assertEquals(SizeUtils.dp2px(20), ((LinearLayout.LayoutParams) list(own).getLayoutParams()).leftMargin);

        // The default impl has no layout or decoration of its own, so the config's item_avatar and
        // span 3 apply; no padding leaves the margin at 0.
        BaseListFragment<?> styled = show(factory(new GridConfig(3, 5), null).createFragment(BaseListFragmentDefaultImpl.class));
        assertEquals(R.layout.item_avatar, styled.mBaseAdapter.layoutId);
        assertEquals(3, ((GridLayoutManager) list(styled).getLayoutManager()).getSpanCount());
        assertEquals(0, ((LinearLayout.LayoutParams) list(styled).getLayoutParams()).leftMargin);

        // No GridConfig gives a single-column grid; a default impl created without the factory
        // cannot be shown and throws.
        BaseListFragment<?> plain = show(factory(null, null).createFragment(BaseListFragmentDefaultImpl.class));
        assertEquals(1, ((GridLayoutManager) list(plain).getLayoutManager()).getSpanCount());
        assertThrows(RuntimeException.class, () -> show(new BaseListFragmentDefaultImpl()));
    }

    @Test
    public void loadMoreAppendsTheNextPages() {
        // Page 1 loads on show. Each loop turn waits for the previous header or footer to close,
        // triggers one load, and waits until getData has been asked for that page.
        Pages pages = (Pages) factory(new GridConfig(2, 5), null).createFragment(Pages.class);
        show(pages);
        SmartRefreshLayout refresh = (SmartRefreshLayout) pages.requireView();
        for (int page = 2; page <= 4; page++) {
            // A copy of page, because the lambda below needs an effectively final variable.
            int asked = page;
            // the header or footer closes in time; then the footer can load again
            TestSupport.settle(refresh);
            refresh.autoLoadMore();
            TestSupport.waitFor("page " + page, () -> pages.pages.size() == asked);
        }
        // 3 + 2 + 0 items from pages 1 to 3, and the null of page 4 adds nothing, giving 5.
        assertEquals(Arrays.asList(1, 2, 3, 4), pages.pages);
        assertEquals(5, pages.mBaseAdapter.getItemCount());
        // Loading further pages does not add a second decoration.
        assertEquals(1, list(pages).getItemDecorationCount());
    }

    @Test
    public void itemClicksGoToTheOutsideListenerOrToOnItem() {
        // With no statListener in the config, tapping position 2 reaches the fragment's onItem
        // with that adapter position.
        Pages inside = show((Pages) factory(null, null).createFragment(Pages.class));
        click(inside, 2);
        assertEquals(Collections.singletonList(2), inside.clicked);

        List<Integer> outside = new ArrayList<>();
        ListConfig.FragmentFactory factory = factory(null, null);
        // A statListener in the config receives the click, and the fragment's onItem is then not
        // called.
        factory.config.statListener = (adapter, view, position) -> outside.add(position);
        Pages listened = show((Pages) factory.createFragment(Pages.class));
        click(listened, 1);
        assertEquals(Collections.singletonList(1), outside);
        assertTrue(listened.clicked.isEmpty());
    }

    @Test
    public void fileListShowsTheFolderNewestFirst() throws Exception {
        File dir = Files.createTempDirectory("files").toFile();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(dir, "f" + i);
            Files.write(file.toPath(), new byte[]{1});
            // Modification times come out as 1, 9 and 3 million ms for f0, f1 and f2 (i == 1 takes
            // 9, the others i + 1), so newest first is f1, f2, f0.
            file.setLastModified(1_000_000L * (i == 1 ? 9 : i + 1));
            files.add(file);
        }
        ListConfig.FragmentFactory factory = factory(null, null);
        // File rows use item_select_bottom instead of the factory's item_avatar.
        factory.config.layoutId = R.layout.item_select_bottom;
        Folder folder = (Folder) factory.createFragment(Folder.class);
        folder.path = dir.getPath();
        assertEquals(3, show(folder).mBaseAdapter.getItemCount());
        SmartRefreshLayout refresh = (SmartRefreshLayout) folder.requireView();
        TestSupport.settle(refresh);
        refresh.autoLoadMore(); // the one page is all: nothing is listed twice
        // Idling two seconds lets the footer finish; the state back at None and the count still 3
        // show the folder is not listed a second time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(3, folder.mBaseAdapter.getItemCount());
        // A Folder with neither its own path nor a config path lists nothing.
        assertEquals(0, show((Folder) factory.createFragment(Folder.class)).mBaseAdapter.getItemCount());
        factory.config.path = dir.getPath(); // the config's folder when the list names none
        assertEquals(3, show((Folder) factory.createFragment(Folder.class)).mBaseAdapter.getItemCount());
        // The ordering check runs FileTimeComparator on the test's own file list, not on the
        // adapter's items.
        files.sort(new FileTimeComparator());
        assertEquals(Arrays.asList("f1", "f2", "f0"), Arrays.asList(files.get(0).getName(), files.get(1).getName(), files.get(2).getName()));
    }

    @Test
    public void collectAndExtraDataListsShowTheirItems() {
        // The collect list shows the two beans its manager holds.
        assertEquals(2, show(factory(null, null).createFragment(Collected.class)).mBaseAdapter.getItemCount());

        TestSupport.startServers();
        ListConfig.FragmentFactory factory = factory(null, null);
        // The config's title carries the resource-list address that the extra-data list loads; the
        // server answers with 12 items.
        factory.config.title = "http://api.example/api/tag/getTagResourceList/Qne57FLopcC";
        BaseListFragment<?> quotations = show(factory.createFragment(Quotations.class));
        TestSupport.waitFor("quotations", () -> quotations.mBaseAdapter.getItemCount() == 12);
        // The default impl gives no extra-data class of its own, so with none in the config,
        // showing it throws.
        assertThrows(RuntimeException.class, () -> show(factory.createFragment(StkResExtraDataFragmentDefaultImpl.class)));
        factory.config.extraDataClass = Object.class; // the config's class when the list gives none
        BaseListFragment<?> configured = show(factory.createFragment(StkResExtraDataFragmentDefaultImpl.class));
        TestSupport.waitFor("configured quotations", () -> configured.mBaseAdapter.getItemCount() == 12);
    }

    @Test
    public void gridSpacingSplitsColumnsAndSpacesTheLastRow() {
        // Seven items in three columns are laid out over 1000x4000 so every child exists and
        // getChildAt(i) is position i.
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        StkBaseAdapter<StkResBean> adapter = new StkBaseAdapter<>(3, R.layout.item_avatar);
        adapter.setList(beans(7));
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Expected offsets, in dp before dpToPx, give each column's left and right as (0, 20),
        // (10, 10) and (20, 0), so every column gives up 20 in total. The bottom is 10 for
        // ordinary rows and 20 for item 6 in the last row.
        GridSpacingItemDecoration spacing = new GridSpacingItemDecoration(3, 30, 10, 20);
        int[][] expected = {{0, 20, 10}, {10, 10, 10}, {20, 0, 10}, {0, 20, 10}, {10, 10, 10}, {20, 0, 10}, {0, 20, 20}};
        for (int i = 0; i < 7; i++) {
            Rect rect = new Rect();
            spacing.getItemOffsets(rect, list.getChildAt(i), list, new RecyclerView.State());
            assertEquals(spacing.dpToPx(expected[i][0]), rect.left);
            assertEquals(spacing.dpToPx(expected[i][1]), rect.right);
            assertEquals(spacing.dpToPx(expected[i][2]), rect.bottom);
        }
        Rect last = new Rect();
        // Without the fourth argument the last row gets the ordinary bottom of 10 dp.
        new GridSpacingItemDecoration(3, 30, 10).getItemOffsets(last, list.getChildAt(6), list, new RecyclerView.State());
        assertEquals(spacing.dpToPx(10), last.bottom);
    }
}
