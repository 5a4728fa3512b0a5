/*
 * Shows the description of the bound resource bean as quotation text. The static viewIdMap places
 * the sharing and copy views into slots 2 and 3 by id, while the root (slot 0) and the quotation
 * text (slot 1) need no map entry; the slots are cast and passed to the base constructor. Dirty
 * bit 1 marks a new bean and bit 2 a full rebind, and executeBindings updates the text when either
 * is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import stark.common.bean.StkResBean;

import weizhi.mxqm.sjsap.R;

public class ItemQuotationBindingImpl extends ItemQuotationBinding {

    /**
     * Id-to-slot map for the two views found by id; the slot numbers must match the indices cast
     * in the private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvQuotationsSharing, 2);
        viewIdMap.put(R.id.tvQuotationCopy, 3);
    }

    public ItemQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, quotation text, sharing view and copy view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.quotationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is the bean; any other id returns false.
        if (3 == variableId) {
            this.resBean = (StkResBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String desc;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StkResBean stkResBean = this.resBean;
        // For example, setting a bean gives dirty 1, 1 & 3 is non-zero, and its description is
        // read and shown; a null bean writes null to the text.
        desc = ((dirty & 3) == 0 || stkResBean == null) ? null : stkResBean.getDesc();
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.quotationText, desc);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
