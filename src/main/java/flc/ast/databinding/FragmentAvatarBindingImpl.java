/*
 * Concrete binding for the avatar layout. The public constructor walks the view tree with
 * mapBindings using the id table, casts the views it finds into the fields of
 * FragmentAvatarBinding, and marks everything dirty. With no variables or observed fields, a
 * rebind only clears the dirty flags, and hasPendingBindings tells whether a scheduled pass has
 * yet to run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weizhi.mxqm.sjsap.R;

public class FragmentAvatarBindingImpl extends FragmentAvatarBinding  {

    /**
     * Slot numbers for the views found by id. Slot 0 is the root, so with three ids the size
     * passed to mapBindings is 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabAvatar, 1);
        sViewsWithIds.put(R.id.ivAvatarMore, 2);
        sViewsWithIds.put(R.id.vpAvatar, 3);
    }

    public FragmentAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Casts follow the slots, not the parameter order: ivAvatarMore is in slot 2 but is passed
     * first.
     */
    private FragmentAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag after the root's own lookup tag is cleared, so the
        // root can later be matched back to its binding.
        setRootTag(root);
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
     * Returns true for any id even though this layout declares no variables.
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
