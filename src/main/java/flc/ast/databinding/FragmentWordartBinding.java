package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base for the word-art screen: two event containers, a fragment host, three tool buttons and two
 * menu rows, plus a bindable click listener.
 */
public abstract class FragmentWordartBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final FragmentContainerView flWordart;

  @NonNull
  public final AppCompatImageView ivWordartTool1;

  @NonNull
  public final AppCompatImageView ivWordartTool2;

  @NonNull
  public final AppCompatImageView ivWordartTool3;

  @NonNull
  public final LinearLayout llWordartMenu1;

  @NonNull
  public final LinearLayout llWordartMenu2;

  /**
   * Public and with no setter declared here, so how a new value reaches the views depends on the
   * subclass.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Views arrive in this parameter order. Adding or reordering one must be matched in the
   * subclass's slot casts.
   */
  public FragmentWordartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      FragmentContainerView flWordart, AppCompatImageView ivWordartTool1,
      AppCompatImageView ivWordartTool2, AppCompatImageView ivWordartTool3,
      LinearLayout llWordartMenu1, LinearLayout llWordartMenu2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.flWordart = flWordart;
    this.ivWordartTool1 = ivWordartTool1;
    this.ivWordartTool2 = ivWordartTool2;
    this.ivWordartTool3 = ivWordartTool3;
    this.llWordartMenu1 = llWordartMenu1;
    this.llWordartMenu2 = llWordartMenu2;
  }
}
