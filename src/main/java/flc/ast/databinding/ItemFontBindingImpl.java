/*
 * Shows the name of the bound style bean in a text view inside a FrameLayout root, with the root
 * in slot 0 and the text in slot 1. setVariable stores the bean under id 3 and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the flags and writes the name when either bit
 * is set.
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

public class ItemFontBindingImpl extends ItemFontBinding {

    /**
     * Bit 1 marks a new bean and bit 2 a full rebind; -1 sets all bits so the first pass writes
     * the text.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView fontNameText;

    public ItemFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.fontNameText = (AppCompatTextView) bindings[1];
        this.fontNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 is taken; other ids return false and leave the flags unchanged.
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
        // A null bean gives a null name, which is written to the view. For example, after
        // invalidateAll with no bean set, dirty is 2, 2 & 3 is 2, and null is written.
        name = ((dirty & 3) == 0 || styleBean == null) ? null : styleBean.getName();
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.fontNameText, name);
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
