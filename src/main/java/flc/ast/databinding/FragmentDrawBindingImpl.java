/*
 * Concrete binding for the drawing layout that attaches one shared click listener to six image
 * buttons. The constructor finds views through mapBindings, with slots 1 to 6 for the clickable
 * buttons and the id table for the rest, then calls invalidateAll. setClickListener, or
 * setVariable with id 1, stores the listener, sets flag 0x1 and requests a rebind. executeBindings
 * later copies and clears the flags under the lock and, if either flag is set, reattaches the
 * current listener to all six buttons.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.VerticalSeekBar;
import stark.common.basic.view.container.StkRecycleView;

import weizhi.mxqm.sjsap.R;

public class FragmentDrawBindingImpl extends FragmentDrawBinding  {

    /**
     * Maps ids of views that carry no expression to slots 7 to 17. Slots 0 to 6 are the root and
     * the six buttons, which mapBindings locates by their tags, so the array size is 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drawingView, 7);
        sViewsWithIds.put(R.id.tvDrawTips, 8);
        sViewsWithIds.put(R.id.flDrawOperation, 9);
        sViewsWithIds.put(R.id.rvColor, 10);
        sViewsWithIds.put(R.id.tvSize, 11);
        sViewsWithIds.put(R.id.sbBrush, 12);
        sViewsWithIds.put(R.id.sbEraser, 13);
        sViewsWithIds.put(R.id.clDrawMenu, 14);
        sViewsWithIds.put(R.id.ivDrawEraser1, 15);
        sViewsWithIds.put(R.id.ivDrawBrush1, 16);
        sViewsWithIds.put(R.id.ivDrawPaintColor1, 17);
    }

    public FragmentDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (DrawingView) bindings[7]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[16]
            , (ImageView) bindings[4]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[6]
            , (AppCompatImageView) bindings[17]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[10]
            , (VerticalSeekBar) bindings[12]
            , (VerticalSeekBar) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find these buttons, now that they are held in
        // fields.
        this.ivDrawUndo.setTag(null);
        this.ivDrawRedo.setTag(null);
        this.ivDrawClear.setTag(null);
        this.ivDrawSave.setTag(null);
        this.ivDrawShare.setTag(null);
        this.ivDrawBack.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh. It falls inside the 0x3 mask in
                // executeBindings, so the first pass sets the listener even while it is still
                // null.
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

    /**
     * Id 1 is routed through setClickListener so that it gets the same dirty flag and rebind. Any
     * other id returns false and is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps it from being lost while executeBindings is
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and resets them in one locked step. A change made while
        // the views are being updated then sets a fresh flag and triggers another pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener flag and the full-refresh flag. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is applied. A null
        // listener removes any earlier one from the six buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivDrawUndo.setOnClickListener(clickListener);
            this.ivDrawRedo.setOnClickListener(clickListener);
            this.ivDrawClear.setOnClickListener(clickListener);
            this.ivDrawSave.setOnClickListener(clickListener);
            this.ivDrawShare.setOnClickListener(clickListener);
            this.ivDrawBack.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
