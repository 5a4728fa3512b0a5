/*
 * Wires the picker layout into ActivitySelectBinding through a 5-slot view array and accepts one
 * layout variable, the click listener. Its dirty flags use two bits, 0x1 for the null flag and 0x2
 * for clickListener, and invalidateAll sets only 0x2. executeBindings only clears the flags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import weizhi.mxqm.sjsap.R;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All four ids come from the app R imported above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSelect, 1);
        sViewsWithIds.put(R.id.ivOK, 2);
        sViewsWithIds.put(R.id.tvSelected, 3);
        sViewsWithIds.put(R.id.rvBottom, 4);
    }

    public ActivitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, then rvSelect, ivOK, tvSelected and rvBottom at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parameters: ivOK is slot 2 but the first argument, and rvBottom is
        // slot 4 but the second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the clickListener bit from the mapping below, not the 0x1L used by the
                // other bindings.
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
        // variable id of the click listener
        if (1 == variableId) {
            // A non-listener object passed for id 1 makes this cast throw ClassCastException; a
            // null is stored as is.
            mClickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            // Any other id returns false, so callers can tell it was not accepted; id 2, for
            // example, returns false and leaves mClickListener unchanged.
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
        synchronized(this) {
            // Resets both bits at once under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
