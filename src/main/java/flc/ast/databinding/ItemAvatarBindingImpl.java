/*
 * Binds an avatar item, with the root layout in slot 0 and a round image in slot 1; the image
 * shows the URL of the bound resource bean. setVariable stores the bean and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then
 * reloads the image when either bit is set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;
import stark.common.bean.StkResBean;

import app.binding.ImageBindingAdapter;

public class ItemAvatarBindingImpl extends ItemAvatarBinding {

    /**
     * Bit 1 means the bean changed and bit 2 means a full rebind was asked for; -1 leaves every
     * bit set until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RoundImageView avatarView;

    public ItemAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.avatarView = (RoundImageView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is the bean; bit 1 is set before requestRebind so the scheduled pass sees the
        // change.
        if (3 == variableId) {
            this.resBean = (StkResBean) variable;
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
        String url;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StkResBean resBean = this.resBean;
        // The URL is read only when a bit is set and a bean exists. For example, dirty 1 with a
        // bean yields its URL, while dirty 2 with no bean passes null to the loader.
        url = ((dirty & 3) == 0 || resBean == null) ? null : resBean.getUrl();
        if ((dirty & 3) != 0) {
            ImageBindingAdapter.loadImage(this.avatarView, url);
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
