/*
 * Binds a calligraphy list item: a thumbnail and description from the bound resource bean, plus a
 * view-count line. The slots are the root layout at 0, the image at 1, the description at 2 and
 * the count text at 3. Bit 1 of dirtyFlags is set when the bean changes and bit 2 by
 * invalidateAll. executeBindings snapshots and clears the flags under the lock, then updates only
 * the views those bits cover.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Random;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.bean.StkResBean;

import weizhi.mxqm.sjsap.R;

import app.binding.ImageBindingAdapter;

public class ItemCalligraphyBindingImpl extends ItemCalligraphyBinding {

    /**
     * -1 keeps every bit set, so the first executeBindings fills all views, the count included.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView peopleViewText;

    public ItemCalligraphyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCalligraphyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (StkTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.peopleViewText = (TextView) bindings[3];
        this.peopleViewText.setTag(null);
        this.calligraphyImage.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String thumbUrl = null;
        String desc;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StkResBean resBean = this.resBean;
        // Both values are read only when something needs rebinding and a bean exists; otherwise
        // both stay null and the image and text are cleared.
        if ((dirty & 3) != 0 && resBean != null) {
            thumbUrl = resBean.getThumbUrl();
            desc = resBean.getDesc();
        } else {
            desc = null;
        }
        // The count changes only on a full rebind (bit 2), so setting a new bean (dirty 1) keeps
        // the old number. After invalidateAll, dirty is 2: a new random value is drawn, and the
        // bean-driven views also update because 2 & 3 is non-zero.
        if ((dirty & 2) != 0) {
            // Shows a random view count between 100 and 5099
            this.peopleViewText.setText(String.format(this.peopleViewText.getResources().getString(R.string.people_view), Integer.valueOf(new Random().nextInt(5000) + 100)));
        }
        if ((dirty & 3) != 0) {
            ImageBindingAdapter.loadImage(this.calligraphyImage, thumbUrl);
            TextViewBindingAdapter.setText(this.descText, desc);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is the bean; the flag is set before requestRebind so the scheduled pass picks it
        // up.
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
