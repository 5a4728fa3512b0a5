/*
 * Concrete list binding whose root view is the SmartRefreshLayout itself. mapBindings puts the
 * root in slot 0, which becomes the refreshLayout field, and the id table fills slots 1 to 3. The
 * constructor then marks all bindings dirty. With no variables or expressions, executeBindings has
 * only the dirty flags to clear, and hasPendingBindings stays true until it runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import weizhi.mxqm.sjsap.R;

public class FragmentListBindingImpl extends FragmentListBinding  {

    /**
     * The event container id comes from the library's resource class, while the other two come
     * from the app's.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 3);
    }

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root cast to SmartRefreshLayout comes from slot 0, so the layout's top element must
        // be that type or the cast fails.
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[3]
            , (NestedScrollView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (StkRecycleView) bindings[2]
            );
        // The root's tag is cleared through its field because the field holds the same object as
        // bindings[0].
        this.refreshLayout.setTag(null);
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
     * Accepts any variable id by returning true, though nothing is stored.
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
