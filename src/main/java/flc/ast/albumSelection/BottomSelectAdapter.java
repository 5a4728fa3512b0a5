/*
 * Adapter for the strip of chosen media under the picker grid, with a single row type. Each row's
 * view is bound through data binding and given its media entity. SelectActivity refills this list
 * from the grid's selection map.
 */
package flc.ast.albumSelection;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import weizhi.mxqm.sjsap.R;

public class BottomSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public BottomSelectAdapter() {
        addItemProvider(new BottomItemProvider());
    }

    public class BottomItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            // Only one provider is registered, so every row uses this view type.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, SelectMediaEntity item) {
            // bind returns null when the row layout is not a data-binding layout; in that case the
            // row is left unbound.
            ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
            if (binding != null) {
                // Passes the entity to the binding variable with id 4, the same id that
                // SelectAdapter uses for its items.
                binding.setVariable(4, item);
                binding.executePendingBindings();
            }
        }
    }
}
