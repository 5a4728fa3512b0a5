/*
 * Binds a SelectMediaEntity to a media-picker grid cell. The entity's path goes to
 * ImageBindingAdapter.loadImage for the rounded image view, and the root container's background
 * becomes black when the entity is checked and the translate color otherwise. setVariable stores
 * the entity and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind.
 * executeBindings later takes and clears the flags under the object lock, then reapplies both view
 * values when either bit is set. No observable fields are tracked, so flipping the entity's
 * checked state in place needs another setVariable or invalidateAll before the cell redraws.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.stark.picselect.entity.SelectMediaEntity;

import weizhi.mxqm.sjsap.R;

import app.binding.ImageBindingAdapter;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2, the text view, is found through its resource id; the root at slot 0 and the
        // image view at slot 1 carry binding expressions and are located by mapBindings.
        sViewsWithIds.put(R.id.ivSelVideoItemBg, 2);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkConstraintLayout mboundView0;

    public ItemSelectVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, image view and text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSelectVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[1]
            );
        // The tags on the bound views are reset once mapBindings has used them to place the views
        // in the array.
        this.mboundView0 = (stark.common.basic.view.container.StkConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the entity's values, or the null-entity
        // defaults if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 instead of OR-ing is harmless, because executeBindings
                // tests the combined mask 0x3 and either bit causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for mediaEntity; any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            this.mediaEntity = (SelectMediaEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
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
        synchronized(this) {
            // Reading and clearing under the lock means a setVariable on another thread during
            // this pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaEntityPath = null;
        int mediaEntityIsCheckedMboundView0ViewBgColorColorBlackMediaEntityIsCheckedMboundView0ViewBgColorColorTranslate = 0;
        com.stark.picselect.entity.SelectMediaEntity mediaEntity = this.mediaEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean mediaEntityIsChecked = false;

                // With a null entity the path stays null and isChecked stays false, so the cell
                // gets the translate background and loadImage receives null.
                if (mediaEntity != null) {
                    // read mediaEntity.path
                    mediaEntityPath = mediaEntity.getPath();
                    // read mediaEntity.isChecked()
                    mediaEntityIsChecked = mediaEntity.isChecked();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(mediaEntityIsChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read mediaEntity.isChecked() ? black : @color/translate
                mediaEntityIsCheckedMboundView0ViewBgColorColorBlackMediaEntityIsCheckedMboundView0ViewBgColorColorTranslate = ((mediaEntityIsChecked) ? (getColorFromResource(mboundView0, com.kwad.sdk.R.color.black)) : (getColorFromResource(mboundView0, R.color.translate)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Converters wraps the color int in a drawable before it is set as the background. For
            // example, an unchecked entity with path "a.mp4" gives the translate background and
            // loadImage(imageView, "a.mp4").
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mediaEntityIsCheckedMboundView0ViewBgColorColorBlackMediaEntityIsCheckedMboundView0ViewBgColorColorTranslate));
            ImageBindingAdapter.loadImage(this.imageView, mediaEntityPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): mediaEntity.isChecked() is false
        flag 3 (0x8L): mediaEntity.isChecked() is true
    flag mapping end*/
}
