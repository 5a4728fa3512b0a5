/*
 * Base binding for a list screen whose root SmartRefreshLayout holds a StkRecycleView. It exposes
 * both views as final fields, since the layout declares no data variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class StkFragmentBinding extends ViewDataBinding {


  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final StkRecycleView recyclerView;

  public StkFragmentBinding(Object bindingComponent, View root, int localFieldCount,

      NestedScrollView nestedScrollView, SmartRefreshLayout refreshLayout,
      StkRecycleView recyclerView) {
    super(bindingComponent, root, localFieldCount);

    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
