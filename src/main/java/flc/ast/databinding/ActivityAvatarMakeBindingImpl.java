/*
 * Binds the avatar-making layout to ActivityAvatarMakeBinding by resolving each view once, at
 * construction. The static sViewsWithIds table maps a view id to a slot in an 18-entry array.
 * mapBindings fills that array from the root, with slot 0 holding the root LinearLayout, and the
 * private constructor casts each slot into a field of the parent. The layout has no variables or
 * observed fields, so the dirty-flag methods only track whether the first bind is still pending,
 * and executeBindings just clears that state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import weizhi.mxqm.sjsap.R;

public class ActivityAvatarMakeBindingImpl extends ActivityAvatarMakeBinding {

    /**
     * Maps view ids to slots. The ids come from the app R and from stark.common.api.R, since both
     * event containers belong to the library.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSave, 1);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
        sViewsWithIds.put(R.id.clAvatar, 3);
        sViewsWithIds.put(R.id.flAvatar, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.flPhotoSignature, 7);
        sViewsWithIds.put(R.id.tvSelPhotoTips, 8);
        sViewsWithIds.put(R.id.imageViewTouch, 9);
        sViewsWithIds.put(R.id.stickerView2, 10);
        sViewsWithIds.put(R.id.etName, 11);
        sViewsWithIds.put(R.id.ivColour, 12);
        sViewsWithIds.put(R.id.rvColor, 13);
        sViewsWithIds.put(R.id.flFont, 14);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 15);
        sViewsWithIds.put(R.id.tvSelPhoto, 16);
        sViewsWithIds.put(R.id.tvStartMake, 17);
    }

    public ActivityAvatarMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the root at slot 0 plus the 17 ids in the table; a slot at or above 18 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityAvatarMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers. For
        // example, clAvatar is slot 3 but the first view argument, and tvSave is slot 1 but the
        // fourteenth. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (stark.common.basic.view.StkEditText) bindings[11]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[15]
            , (stark.common.basic.view.container.StkFrameLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[9]
            , (stark.common.basic.view.RoundImageView) bindings[5]
            , (stark.common.basic.view.RoundImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.stark.imgedit.view.StickerView) bindings[6]
            , (com.stark.imgedit.view.StickerView) bindings[10]
            , (stark.common.basic.view.StkTextView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (stark.common.basic.view.StkTextView) bindings[17]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the pending flag and schedules a bind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; the mapping at the end names it the null flag, as no
                // variable exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a bind has been requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that invalidateAll uses; there are no expressions
        // to evaluate.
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
