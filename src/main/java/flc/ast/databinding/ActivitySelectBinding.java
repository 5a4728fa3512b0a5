/*
 * Declares the picker screen's views, a select list, a bottom list, a confirm image and a count
 * label, plus one bindable click listener. ActivitySelectBindingImpl resolves the views through
 * the constructor and writes the listener through setVariable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectBinding extends ViewDataBinding {
    /**
     * Layout variable that ActivitySelectBindingImpl.setVariable writes for id 1; it is not final
     * and stays null until set.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final AppCompatImageView ivOK;
    @NonNull
    public final RecyclerView rvBottom;
    @NonNull
    public final RecyclerView rvSelect;
    @NonNull
    public final TextView tvSelected;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
     */
    public ActivitySelectBinding(Object bindingComponent, View root, int localFieldCount, 
    AppCompatImageView ivOK, 
    RecyclerView rvBottom, 
    RecyclerView rvSelect, 
    TextView tvSelected) {
        super(bindingComponent, root, localFieldCount);
        this.ivOK = ivOK;
        this.rvBottom = rvBottom;
        this.rvSelect = rvSelect;
        this.tvSelected = tvSelected;
    }
}
