/*
 * Abstract binding for a list screen that keeps typed, non-null references to an event container,
 * a NestedScrollView, a SmartRefreshLayout and a StkRecycleView. The concrete subclass finds these
 * views and passes them in, so the constructor's parameter order must match that call. The
 * constructor only stores them after the base setup.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView rvList;

  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }
}
