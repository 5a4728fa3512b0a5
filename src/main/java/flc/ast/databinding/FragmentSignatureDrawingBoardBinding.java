/*
 * Abstract binding exposing an event container, two FragmentContainerView hosts and two text views
 * from one layout as non-null final fields. The subclass finds and casts each view, then passes
 * them in the constructor's parameter order. The constructor stores them after the base class
 * setup, and the class holds no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentSignatureDrawingBoardBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final FragmentContainerView flDraw;

  @NonNull
  public final FragmentContainerView flTutorial;

  @NonNull
  public final TextView ivEmpty;

  @NonNull
  public final TextView ivSaveDraw;

  public FragmentSignatureDrawingBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkEvent1Container event1Container, FragmentContainerView flDraw,
      FragmentContainerView flTutorial, TextView ivEmpty, TextView ivSaveDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.flDraw = flDraw;
    this.flTutorial = flTutorial;
    this.ivEmpty = ivEmpty;
    this.ivSaveDraw = ivSaveDraw;
  }
}
