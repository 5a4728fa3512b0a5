/*
 * Loads the path of the bound media entity into a round image inside a LinearLayout root.
 * setVariable accepts id 4, stores the entity in the inherited media field and sets dirty bit 1,
 * while invalidateAll sets bit 2. executeBindings snapshots and clears the flags, then loads the
 * path, or null when there is no entity, whenever either bit is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;

import app.binding.ImageBindingAdapter;

public class ItemSelectBottomBindingImpl extends ItemSelectBottomBinding {

    /**
     * Bit 1 marks a new entity and bit 2 a full rebind; -1 forces the first pass to load the
     * image.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RoundImageView imageView;

    public ItemSelectBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSelectBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id but 4 returns false and leaves the state untouched.
        if (4 == variableId) {
            this.media = (SelectMediaEntity) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String path;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectMediaEntity selectMediaEntity = this.media;
        // For example, an entity set through setVariable gives dirty 1, 1 & 3 is 1, and its path
        // is loaded; after invalidateAll with no entity, dirty is 2 and null is loaded.
        path = ((dirty & 3) == 0 || selectMediaEntity == null) ? null : selectMediaEntity.getPath();
        if ((dirty & 3) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, path);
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
