/*
 * Runs SelectActivity against a fake "media" content provider and checks four things: the grid of
 * items, each item's pick-order label, the counter text and the bottom strip of picks. It also
 * checks the list returned through SelectContract. setUp registers the provider and grants media
 * permissions. open builds the launch intent from a SelectConfig with SelectContract.createIntent
 * and waits until the grid has items. tap and label wait for layout before and after reading rows,
 * because findViewHolderForAdapterPosition only finds rows that are laid out and clicks change the
 * adapters.
 */
package flc.ast.albumSelection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import flc.ast.TestSupport;
import media.MediaLoader;
import weizhi.mxqm.sjsap.R;

/**
 * The album picker over a MediaStore of three photos and one video.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    /**
     * The "media" provider: photos a, b, c (c newest) and video v.
     */
    public static class Media extends ContentProvider {

        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            // The cursor has only the projected columns, and the rows fill just DATA and
            // DATE_ADDED; any other projected column stays null.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any URI whose path contains "video" gets the single video row; every other URI gets
            // the three photos.
            String[] names = uri.getPath().contains("video") ? new String[]{"v.mp4"} : new String[]{"a.jpg", "b.jpg", "c.jpg"};
            for (int i = 0; i < names.length; i++) {
                // DATE_ADDED is 100 + i, so c.jpg has 102 and a.jpg has 100.
                cursor.newRow().add(MediaStore.MediaColumns.DATA, "/sdcard/DCIM/" + names[i])
                        .add(MediaStore.MediaColumns.DATE_ADDED, 100 + i);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded. The other operations do nothing,
            // because the picker only queries.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String sel, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String sel, String[] args) {
            return 0;
        }
    }

    private SelectActivity activity;
    private RecyclerView grid;
    private RecyclerView strip;

    @Before
    public void setUp() {
        // "media" is MediaStore's authority, so the picker's MediaStore queries reach this
        // provider.
        Robolectric.setupContentProvider(Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    private void open(SelectConfig config) {
        activity = Robolectric.buildActivity(SelectActivity.class,
                new SelectContract().createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();
        grid = activity.findViewById(R.id.rvSelect);
        strip = activity.findViewById(R.id.rvBottom);
        // Media is loaded after setup, so the grid is empty until the provider's rows arrive.
        TestSupport.waitFor("media", () -> grid.getAdapter().getItemCount() > 0);
    }

    private void tap(RecyclerView rv, int position) {
        // The first wait makes the row findable. The second wait lets labels, the counter and the
        // strip reflect the click.
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        layout(rv);
    }

    private static void layout(RecyclerView rv) {
        TestSupport.waitFor("layout", () -> !rv.isLayoutRequested() && !rv.hasPendingAdapterUpdates());
    }

    /** The order label of a grid photo ("" when unpicked). */
    private String label(int position) {
        layout(grid);
        // Child 2 of the grid item is taken as the label, so this depends on the order of the item
        // layout's children.
        TextView text = (TextView) ((ViewGroup) grid.findViewHolderForAdapterPosition(position).itemView).getChildAt(2);
        return text.getText().toString();
    }

    private String counter() {
        return ((TextView) activity.findViewById(R.id.tvSelected)).getText().toString();
    }

    @Test
    public void picksComeBackInPickOrder() {
        open(SelectConfig.getMultiPhotoConfig(0));
        // The title, the item count and the "0/9" counter confirm single-type photo mode with 9 as
        // the maximum.
        assertEquals("选择图片", activity.getTitle().toString());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("已选图片 0/9", counter());

        // With one pick, OK shows the at-least-2 toast and the picker stays open.
        tap(grid, 2);
        activity.findViewById(R.id.ivOK).performClick();
        assertEquals("请至少选择2项", TestSupport.lastToast());
        assertFalse(activity.isFinishing());

        // The grid lists newest first, so position 0 is c.jpg and position 2 is a.jpg. Since a was
        // picked first, a gets label 1 and c gets label 2.
        tap(grid, 0);
        assertEquals("2", label(0));
        assertEquals("1", label(2));
        assertEquals("已选图片 2/9", counter());
        assertEquals(2, strip.getAdapter().getItemCount());

        activity.findViewById(R.id.ivOK).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<?> picks = new SelectContract().parseResult(shadow.getResultCode(), shadow.getResultIntent());
        List<String> paths = new ArrayList<>();
        for (Object pick : picks) paths.add(((SelectMediaEntity) pick).getPath());
        // The result keeps pick order (a, then c) rather than grid order.
        assertEquals(List.of("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/c.jpg"), paths);
    }

    @Test
    public void maxBlocksNewPicksAndRemovalsRenumber() {
        // The counter below shows 2 as this config's maximum.
        open(SelectConfig.getSelectConfig(1, 2, MediaLoader.LoadType.PHOTO, 0));
        tap(grid, 0);
        tap(grid, 1);
        // The third pick is refused because 2 of 2 are already chosen, so its label stays empty.
        tap(grid, 2);
        assertEquals("", label(2));
        assertEquals("已选图片 2/2", counter());

        // Unpicking position 0 renumbers the remaining pick from 2 to 1.
        tap(grid, 0);
        assertEquals("", label(0));
        assertEquals("1", label(1));

        // Tapping an item in the bottom strip unpicks it in the grid as well.
        tap(strip, 0);
        assertEquals("", label(1));
        assertEquals(0, strip.getAdapter().getItemCount());
        assertEquals("已选图片 0/2", counter());
    }

    @Test
    public void videoModeListsOnlyVideos() {
        open(SelectConfig.getVideoSelConfig(0));
        assertEquals("选择视频", activity.getTitle().toString());
        assertEquals(1, grid.getAdapter().getItemCount());
        tap(grid, 0);
        // A picked video is marked by its background view being selected rather than by a number.
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelVideoItemBg).isSelected());
        assertEquals("已选视频 1/1", counter());
    }

    @Test
    public void allModeListsPhotosAndVideos() {
        open(SelectConfig.getMultiAllConfig(0));
        // All mode queries both URIs, so 3 photos plus 1 video give 4 items.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("已选 0/9", counter());
    }
}
