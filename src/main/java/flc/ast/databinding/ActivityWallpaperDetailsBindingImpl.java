/*
 * Binds a layout whose root LinearLayout holds an event container, a rounded preview image and two
 * image views, and hands them to the abstract binding as typed fields. The constructor finds the
 * views through mapBindings and the static id table. It then calls invalidateAll, which marks the
 * layout dirty and asks for a rebind. executeBindings only clears the flags, because the layout
 * has no bound expressions or variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids in
     * slots 1 to 4 need an array of 5 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(weizhi.mxqm.sjsap.R.id.iWallpaperPreview, 2);
        sViewsWithIds.put(weizhi.mxqm.sjsap.R.id.ivSetWallpaper, 3);
        sViewsWithIds.put(weizhi.mxqm.sjsap.R.id.ivSaveWallpaper, 4);
    }

    public ActivityWallpaperDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id above. For example, the view with
        // id ivSaveWallpaper sits in slot 4 and is passed as the third view argument.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (RoundImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules executeBindings. The field starts with all bits set, so
        // hasPendingBindings reports true until a pass runs.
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
     * Returns true for every id, even though this layout declares no variables.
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
