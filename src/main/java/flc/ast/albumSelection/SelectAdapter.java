/*
 * Grid adapter for the media picker that tracks the current selection and each selected cell's
 * 1-based order number. Items are split into image and video view types, and both are bound
 * through the shared bindItem. bindItem marks a cell's views as selected and passes its order
 * label and entity to data binding. toggleSelection updates the selection map, then renumbers and
 * refreshes every selected cell, which keeps the two maps in step.
 */
package flc.ast.albumSelection;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import weizhi.mxqm.sjsap.R;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Keyed by adapter position and kept in the order cells were picked. SelectActivity reads it
     * for the count limits, the bottom strip and the result.
     */
    public final LinkedHashMap<Integer, SelectMediaEntity> selectedItems;
    /**
     * Maps a position to its order label ("1", "2", ...) and is rebuilt from selectedItems on
     * every toggle.
     */
    public final Map<Integer, String> selectionOrder;

    public SelectAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new PictureItemProvider());
        addItemProvider(new VideoItemProvider());
        selectedItems = new LinkedHashMap<>();
        selectionOrder = new HashMap<>();
    }

    @Override
    public int getDefItemViewType(int position) {
        SelectMediaEntity selectMediaEntity = getItem(position);
        // Image and video items map to view types 10001 and 10002, which the two providers
        // declare. Any other type falls back to the base default.
        if (selectMediaEntity.getType() == MediaType.Type.IMAGE) {
            return 10001;
        } else if (selectMediaEntity.getType() == MediaType.Type.VIDEO) {
            return 10002;
        }
        return super.getDefItemViewType(position);
    }

    public void toggleSelection(int position) {
        // Clearing and renumbering from the map closes gaps. Picking positions 5, 2 and 7 labels
        // them "1", "2" and "3"; deselecting 2 then relabels 5 as "1" and 7 as "2".
        selectionOrder.clear();
        //  如果当前选中的集合中还没有该item那么添加该item
        //  否则移除该item
        if (selectedItems.get(position) == null) {
            selectedItems.put(position, getItem(position));
        } else {
            selectedItems.remove(position);
            // A deselected cell is no longer in the map, so the loop below would not refresh it;
            // this call redraws it without its mark.
            notifyItemChanged(position);
        }
        for (Map.Entry<Integer, SelectMediaEntity> entry : selectedItems.entrySet()) {
            int pos = entry.getKey();
            selectionOrder.put(pos, String.valueOf(selectionOrder.size() + 1));
            notifyItemChanged(pos);
        }
    }

    /**
     * Recurses into nested groups and sets the state only on leaf views.
     */
    public final void setViewsSelected(ViewGroup viewGroup, boolean isSelected) {
        for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                setViewsSelected((ViewGroup) childAt, isSelected);
            } else {
                childAt.setSelected(isSelected);
            }
        }
    }

    public static void bindItem(SelectAdapter adapter,  BaseViewHolder viewHolder, SelectMediaEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding != null) {
            // The binding position, not the item, is the key into both maps, matching how
            // toggleSelection stores them.
            int position = viewHolder.getBindingAdapterPosition();
            boolean isSelected = adapter.selectedItems.get(position) != null;
            adapter.setViewsSelected((ViewGroup) binding.getRoot(), isSelected);
            // Unselected cells get null from selectionOrder, so their order label is cleared.
            binding.setVariable(2, adapter.selectionOrder.get(position));
            binding.setVariable(4, item);
            binding.executePendingBindings();
        }
    }

    public class PictureItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 10001;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_picture;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, SelectMediaEntity item) {
            bindItem(SelectAdapter.this,viewHolder,item);
        }
    }

    public class VideoItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 10002;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, SelectMediaEntity item) {
            bindItem(SelectAdapter.this,viewHolder,item);
        }
    }
}
