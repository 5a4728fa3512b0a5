/*
 * Binds a picture-selection item: a round image shows the media entity's path and a text view
 * shows a string, both set through setVariable. The slots are the root at 0, the image at 1, the
 * text at 2 and the view with id iv at 3, which is the one found through viewIdMap and passed to
 * the base constructor. Each variable has its own dirty bit, 1 for media and 2 for text, and
 * invalidateAll uses bit 4, so executeBindings can update only the view whose input changed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;

import weizhi.mxqm.sjsap.R;

import app.binding.ImageBindingAdapter;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets bits 1, 2 and 4 at once, so the first pass updates both views.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final AppCompatTextView textView;

    static {
        // Only iv needs an id lookup; its slot 3 must match the cast in the private constructor.
        viewIdMap.put(R.id.iv, 3);
    }

    public ItemSelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemSelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3]);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            this.media = (SelectMediaEntity) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            this.text = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public void executeBindings() {
        String path;
        String boundText;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectMediaEntity selectMediaEntity = this.media;
        String text = this.text;
        // Mask 5 means media changed or a full rebind was asked for. For example, setting only the
        // text gives dirty 2, 2 & 5 is 0, so path stays null and the image is not touched.
        if ((dirty & 5) == 0 || selectMediaEntity == null) {
            path = null;
        } else {
            path = selectMediaEntity.getPath();
        }
        // Mask 6 means the text changed or a full rebind was asked for. After invalidateAll, dirty
        // is 4, which matches both masks, so both views are refreshed.
        if ((dirty & 6) != 0) {
            boundText = text;
        } else {
            boundText = null;
        }
        if ((dirty & 5) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, path);
        }
        if ((dirty & 6) != 0) {
            TextViewBindingAdapter.setText(this.textView, boundText);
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
            // Bit 4 lies outside both variable bits, so a full rebind is kept apart from either
            // variable changing.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
