/*
 * Binds a fragment layout whose root is a NestedScrollView. It finds eight child views by id and
 * passes them to the base binding in a fixed order, with no data expressions bound. The static
 * viewIdMap gives each id a slot in the array that mapBindings fills, with slot 0 as the root. The
 * private constructor casts each slot to its view type. A click listener can be stored through
 * setVariable, while executeBindings only clears the dirty flags that invalidateAll sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentWordartBindingImpl extends FragmentWordartBinding {

    /**
     * Maps view ids to slots in the bindings array: the two container ids come from the shared
     * library's R and the rest from the app's R. Each slot number must match the index cast in the
     * private constructor, or the wrong view lands in a field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(weizhi.mxqm.sjsap.R.id.tvPhotoSignature, 2);
        viewIdMap.put(weizhi.mxqm.sjsap.R.id.ivQuotation, 3);
        viewIdMap.put(weizhi.mxqm.sjsap.R.id.tvTopSignature, 4);
        viewIdMap.put(weizhi.mxqm.sjsap.R.id.tvSignatureSketchpad, 5);
        viewIdMap.put(weizhi.mxqm.sjsap.R.id.ivCalligraphyTutorial, 6);
        viewIdMap.put(weizhi.mxqm.sjsap.R.id.flCalligraphy, 7);
        viewIdMap.put(R.id.event5Container, 8);
    }

    public FragmentWordartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentWordartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[8], (FragmentContainerView) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false, so the caller learns the
        // variable was not applied.
        if (1 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads a variable here, so a binding pass only marks the state clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
