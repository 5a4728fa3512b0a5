/*
 * Shows the bound style bean's name in a text view held in a FrameLayout root, with the root in
 * slot 0 and the text in slot 1. Setting the bean (id 3) sets dirty bit 1, and invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock and rewrites the text when
 * either bit is present.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stark.sign.tool.bean.StyleBean;

public class ItemHotSignatureBindingImpl extends ItemHotSignatureBinding {

    /**
     * Bit 1 means a new bean and bit 2 a requested full rebind; -1 forces the first pass to write
     * the text.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView signatureNameText;

    public ItemHotSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHotSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.signatureNameText = (AppCompatTextView) bindings[1];
        this.signatureNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The flag is raised before requestRebind so the pass it schedules sees the new bean.
        if (3 == variableId) {
            this.styleBean = (StyleBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String name;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StyleBean styleBean = this.styleBean;
        // For example, with a bean set and dirty 1, 1 & 3 is 1 and its name is shown; with dirty 0
        // the name stays null, but nothing is written because the next check also fails.
        name = ((dirty & 3) == 0 || styleBean == null) ? null : styleBean.getName();
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.signatureNameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
