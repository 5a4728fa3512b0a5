/*
 * Binding for the refresh-and-list screen, whose layout declares no variables or expressions. The
 * refresh layout is the root at slot 0, and the nested scroll view and list at slots 1 and 2 are
 * found by id. setVariable accepts any id and stores nothing. executeBindings only clears the
 * single dirty bit that invalidateAll sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import weizhi.mxqm.sjsap.R;

public class StkFragmentBindingImpl extends StkFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    // The view with id rvList reaches the recyclerView field through slot 2.
    sViewsWithIds.put(R.id.rvList, 2);
  }

  public long mDirtyFlags;

  public StkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
        sViewsWithIds));
  }

  private StkFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.core.widget.NestedScrollView) bindings[1],
        (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0],
        (stark.common.basic.view.container.StkRecycleView) bindings[2]);
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /* flag mapping
   * flag 0 (0x1L): null
   * flag mapping end
   */

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for every id without storing the value, because the layout has nothing to bind.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the 0x1 bit makes hasPendingBindings report false after the first pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
