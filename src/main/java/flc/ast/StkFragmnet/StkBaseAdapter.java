/*
 * Adapter with one item provider that inflates a single layout, binds each item through data
 * binding and reflects selection state kept in selectionMap. The "select_key" entry marks whole
 * rows, other keys mark only the views listed for them in extraViewIds, and select keeps the main
 * selection to one position. page is the counter that BaseListFragment advances through nextPage.
 */
package flc.ast.StkFragmnet;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {
    public int page = 1;
    public final int layoutId;
    public final Map<String, int[]> extraViewIds;
    public final Map<String, SparseArray<T>> selectionMap;
    public final List<Integer> excludedIds;


    public StkBaseAdapter(int spanCount, int layoutId) {
        super(spanCount);
        this.layoutId = layoutId;
        addItemProvider(new BindingProvider());

        extraViewIds = new HashMap<>();
        selectionMap = new HashMap<>();
        excludedIds = new ArrayList<>();
        //选中存放key
        selectionMap.put("select_key", new SparseArray<>());
    }

    /**
     * Post-increment: the first call returns 1 and leaves page at 2.
     */
    public int nextPage() {
        return page++;
    }

    public class BindingProvider extends BaseItemProvider<T> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, T item) {
            ViewDataBinding dataBinding = DataBindingUtil.bind(helper.itemView);
            if (dataBinding != null) {
                // Binding stops at -1, so neither selection state nor item data is applied to that
                // view.
                int position = helper.getBindingAdapterPosition();//当前item的位置 索引0开始
                if (position == -1)//如果获取item出现异常会出现-1
                    return;
                SparseArray<T> selection = selectionMap.get("select_key");
                boolean isSelected = selection.get(position) != null;
                View itemView = helper.itemView;
                // Only direct children of the root take the row's selected state, not views nested
                // deeper.
                if (itemView instanceof ViewGroup) {//整体选中
                    ViewGroup itemGroup = (ViewGroup) itemView;
                    int childCount = itemGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childView = itemGroup.getChildAt(i);
                        int childId = childView.getId();
                        if (!excludedIds.contains(childId))//排除的控件不随整体选中
                            childView.setSelected(isSelected);
                    }
                }

                //keys 内部独立元素
                List<String> keys = new ArrayList<>(selectionMap.keySet());
                for (String key : keys) {
                    // Keys containing "select_key" or "collect_key" are skipped; every other key
                    // needs an entry in extraViewIds, since its id array is iterated without a
                    // null check.
                    if (key.contains("select_key") || key.contains("collect_key"))
                        continue;
                    int[] ids = extraViewIds.get(key);
                    SparseArray<T> keySelection = selectionMap.get(key);
                    boolean isKeySelected = keySelection.get(position) != null;
                    for (int id : ids) {
                        helper.getView(id).setSelected(isKeySelected);
                    }
                }
                dataBinding.setVariable(3, item);
                // Applies the new item at once so a recycled view does not show the previous row's
                // data.
                dataBinding.executePendingBindings();
            }
        }
    }

    public void select(int pos) {
        //默认取key值
        SparseArray<T> selection = selectionMap.get("select_key");
        if (selection != null) {
            // Above 100 entries it clears the selection and redraws the whole list instead of
            // notifying each old position.
            if (selection.size() > 100) {
                selection.clear();
                selection.put(pos, getItem(pos));
                notifyDataSetChanged();
            } else {
                // Walks backwards so each removal does not shift the indices still to visit; e.g.
                // with {2} selected, select(5) redraws row 2 unselected and row 5 selected.
                for (int i = selection.size() - 1; i >= 0; i--) {
                    int key = selection.keyAt(i);
                    selection.remove(key);
                    notifyItemChanged(key);
                }
                selection.put(pos, getItem(pos));
                notifyItemChanged(pos);
            }
        }
    }

}
