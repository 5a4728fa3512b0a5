/*
 * Base binding for a quotation item with a bindable resource bean and a stored text view for the
 * quotation. Of the three views the constructor receives, only the quotation text is kept as a
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemQuotationBinding extends ViewDataBinding {
    @NonNull
    public final TextView quotationText;
    @Bindable
    public StkResBean resBean;

    public ItemQuotationBinding(Object bindingComponent, View root, int localFieldCount, TextView quotationText, TextView tvQuotationCopy, AppCompatTextView tvQuotationsSharing) {
        super(bindingComponent, root, localFieldCount);
        this.quotationText = quotationText;
    }
}
