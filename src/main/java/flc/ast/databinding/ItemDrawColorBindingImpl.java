/*
 * Shows the bound ColorDrawable in the item's root image view. setVariable stores the drawable
 * under id 3 and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings consumes the
 * flags and sets the image whenever either bit is present.
 */
package flc.ast.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ItemDrawColorBindingImpl extends ItemDrawColorBinding {

    /**
     * Bit 1 marks a new drawable and bit 2 a full rebind; -1 keeps all bits set before the first
     * pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView colorImage;

    public ItemDrawColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, because the root itself is the image view. That is why bindings[0] is
        // cast to AppCompatImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemDrawColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is both the root and the image, so there is no separate root layout to tag.
        this.colorImage = (AppCompatImageView) bindings[0];
        this.colorImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            this.colorDrawable = (ColorDrawable) variable;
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
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing under one lock means a concurrent setVariable either lands
            // before the snapshot or leaves its bit set for the next pass.
            this.dirtyFlags = 0L;
        }
        ColorDrawable colorDrawable = this.colorDrawable;
        if ((dirty & 3) != 0) {
            // The drawable is passed on as it stands, null included, when the variable was never
            // set or was set to null.
            ImageViewBindingAdapter.setImageDrawable(this.colorImage, colorDrawable);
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
