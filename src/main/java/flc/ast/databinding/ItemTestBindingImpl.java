/*
 * Pushes one bindable string into both a title and a subtitle text view of a LinearLayout item.
 * setVariable with id 2 stores the string and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings copies the flags out, clears them under the lock, and when either bit is set
 * writes the same string to both views through TextViewBindingAdapter. The constructor ends with
 * invalidateAll, so the first pass runs even while the text is still null.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import weizhi.mxqm.sjsap.R;

public class ItemTestBindingImpl extends ItemTestBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The edit image at slot 3 has no expression and is found by id; slots 0 to 2 are the root and
    // the two text views.
    sViewsWithIds.put(R.id.ivEdit, 3);
  }

  // views
  @NonNull
  public final AppCompatTextView textSubtitle;
  @NonNull
  public final AppCompatTextView textTitle;

  public long mDirtyFlags;

  public ItemTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
        sViewsWithIds));
  }

  private ItemTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3]);
    // All bits start set, and invalidateAll at the end of the constructor narrows them to 0x2.
    this.mDirtyFlags = 0xffffffffffffffffL;
    ((LinearLayout) bindings[0]).setTag(null);
    this.textSubtitle = (AppCompatTextView) bindings[2];
    this.textSubtitle.setTag(null);
    this.textTitle = (AppCompatTextView) bindings[1];
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /* flag mapping
   * flag 0 (0x1L): text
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
    // Id 2 is the text variable; any other id changes nothing and returns false.
    if (2 == variableId) {
      this.text = (String) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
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
    String text = this.text;
    // Example: setVariable(2, "Hi") sets 0x1, the 0x3 mask matches, and both views show "Hi".
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textSubtitle, text);
      TextViewBindingAdapter.setText(this.textTitle, text);
    }
  }
}
