/*
 * Abstract binding holding non-null references to an event container and a FragmentContainerView,
 * plus a bindable clickListener field. A subclass supplies the views found in the layout, and this
 * constructor stores them after the base setup.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentNameAvatarBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final FragmentContainerView flAvatar;

  @Bindable
  public View.OnClickListener clickListener;

  public FragmentNameAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, FragmentContainerView flAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.flAvatar = flAvatar;
  }
}
