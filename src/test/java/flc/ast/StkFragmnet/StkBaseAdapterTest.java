/*
 * Opens AvatarMakeActivity and takes the colour-chip adapter's selection under "select_key". After
 * clicking chips 3 then 1, that map must hold only the last one, keyed by position with the item
 * as value.
 */
package flc.ast.StkFragmnet;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.TestSupport;
import flc.ast.activity.AvatarMakeActivity;
import weizhi.mxqm.sjsap.R;

/**
 * StkBaseAdapter.select as AvatarMakeActivity's colour chips use it: one chip selected at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class StkBaseAdapterTest {

    @Test
    public void colourChipsKeepASingleSelection() {
        AvatarMakeActivity activity = Robolectric.buildActivity(AvatarMakeActivity.class).setup().get();
        RecyclerView chips = activity.findViewById(R.id.rvColor);
        StkBaseAdapter<?> adapter = (StkBaseAdapter<?>) chips.getAdapter();
        // The map is fetched once before the clicks, so the later asserts pass only if selection
        // changes this same SparseArray.
        SparseArray<?> selected = adapter.selectionMap.get("select_key");
        // Before any click, chip 0 is the selected one.
        assertEquals(0, selected.keyAt(0));
        for (int chip : new int[]{3, 1}) {
            // A chip's view holder may only appear after layout passes on the looper, so each
            // click first waits for it.
            TestSupport.waitFor("chip " + chip, () -> chips.findViewHolderForAdapterPosition(chip) != null);
            chips.findViewHolderForAdapterPosition(chip).itemView.performClick();
        }
        assertEquals(1, selected.size());
        assertEquals(1, selected.keyAt(0));
        assertEquals(adapter.getItem(1), selected.valueAt(0));
    }
}
