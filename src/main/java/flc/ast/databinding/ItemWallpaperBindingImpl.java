/*
 * Loads the url of a bound StkResBean into a rounded image view inside a FrameLayout item.
 * setVariable with id 3 stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, reads res.getUrl() and passes it to
 * ImageBindingAdapter.loadImage whenever either bit is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

import app.binding.ImageBindingAdapter;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding {

  // views
  @NonNull
  public final stark.common.basic.view.RoundImageView imageView;

  public long mDirtyFlags;

  public ItemWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, the root and the image view, are both located through their binding tags, so no
    // id table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
        null));
  }

  private ItemWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = 0xffffffffffffffffL;
    ((FrameLayout) bindings[0]).setTag(null);
    this.imageView = (stark.common.basic.view.RoundImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /* flag mapping
   * flag 0 (0x1L): res
   * flag 1 (0x2L): null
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the variable id for res; any other id leaves the binding unchanged and returns false.
    if (3 == variableId) {
      this.res = (StkResBean) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String resUrl = null;
    stark.common.bean.StkResBean res = this.res;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves resUrl null, and loadImage is still called with that null url.
      if (res != null) {
        // read res.url
        resUrl = res.getUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.imageView, resUrl);
    }
  }
}
