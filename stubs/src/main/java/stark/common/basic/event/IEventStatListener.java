// Stand-in for the maker's item-click listener type (stark.common.basic.event.IEventStatListener): one object takes
// both BRVAH item and item-child clicks, in onItemClickCallback.
package stark.common.basic.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface IEventStatListener extends OnItemClickListener, OnItemChildClickListener {

    /** Item and item-child clicks of the adapters this listens to. */
    void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    default void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }
}
