/*
 * Abstract binding for a layout that combines two event containers, a FragmentContainerView, three
 * image views and two LinearLayouts, each held as a non-null final field. A subclass locates and
 * casts the views and calls the constructor, which stores them after the base setup. The bindable
 * clickListener is a plain public field here, and this class declares no setter for it.
 */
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

public abstract class FragmentWordartBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final FragmentContainerView flHotSignatureContainer;

  @NonNull
  public final AppCompatImageView ivCalligraphyTutorial;

  @NonNull
  public final AppCompatImageView ivQuotation;

  @NonNull
  public final AppCompatImageView tvPhotoSignature;

  @NonNull
  public final LinearLayout tvSignatureSketchpad;

  @NonNull
  public final LinearLayout tvTopSignature;

  /**
   * Holds the shared click handler once something assigns it; nothing in this class applies it to
   * a view.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The two LinearLayout parameters come last. A subclass must pass views in exactly this order,
   * because each one is stored in the field of the same name.
   */
  public FragmentWordartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      FragmentContainerView flHotSignatureContainer, AppCompatImageView ivCalligraphyTutorial,
      AppCompatImageView ivQuotation, AppCompatImageView tvPhotoSignature,
      LinearLayout tvSignatureSketchpad, LinearLayout tvTopSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.flHotSignatureContainer = flHotSignatureContainer;
    this.ivCalligraphyTutorial = ivCalligraphyTutorial;
    this.ivQuotation = ivQuotation;
    this.tvPhotoSignature = tvPhotoSignature;
    this.tvSignatureSketchpad = tvSignatureSketchpad;
    this.tvTopSignature = tvTopSignature;
  }
}
