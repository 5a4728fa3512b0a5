/*
 * Base binding for a list item that holds one bindable text string, which ItemTestBindingImpl
 * writes into its title and subtitle views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTestBinding extends ViewDataBinding {

  /**
   * Set through setVariable with id 2.
   */
  @Bindable
  public String text;

  public ItemTestBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView ivEdit) {
    super(bindingComponent, root, localFieldCount);
  }
}
