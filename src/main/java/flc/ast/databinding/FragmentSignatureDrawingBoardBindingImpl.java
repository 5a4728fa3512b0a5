/*
 * Concrete binding that fills a six-slot array with mapBindings: slot 0 is the root LinearLayout
 * and slots 1 to 5 come from the id table. The views are cast and handed to the abstract class,
 * the root is tagged with this binding, and invalidateAll schedules a pass. Since nothing is
 * bound, executeBindings only clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;

public class FragmentSignatureDrawingBoardBindingImpl extends FragmentSignatureDrawingBoardBinding  {

    /**
     * Slot order here differs from the constructor's field order: flTutorial sits in slot 5 but is
     * the third view passed. An added id therefore needs matching changes in both places.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(weizhi.mxqm.sjsap.R.id.flDraw, 2);
        sViewsWithIds.put(weizhi.mxqm.sjsap.R.id.ivEmpty, 3);
        sViewsWithIds.put(weizhi.mxqm.sjsap.R.id.ivSaveDraw, 4);
        sViewsWithIds.put(weizhi.mxqm.sjsap.R.id.flTutorial, 5);
    }

    public FragmentSignatureDrawingBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSignatureDrawingBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view passed here is cast from the slot its id got above, so the casts must be kept
        // in step with that table.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks flag 0x1 and requests a rebind, so hasPendingBindings is true until that pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Reports success for every id, since this layout has no variable to handle.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
