/*
 * Abstract binding for a drawing screen. It exposes the drawing surface, an operation container,
 * undo, redo and other image buttons, a color list, two vertical seek bars and two text views as
 * final non-null fields. The concrete subclass casts each view and hands it to the constructor.
 * Click handling goes through the bindable clickListener, whose setter is left to the subclass so
 * that setting it can mark bindings dirty and reattach the listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.VerticalSeekBar;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDrawBinding extends ViewDataBinding {
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final FrameLayout flDrawOperation;

  @NonNull
  public final ImageView ivDrawUndo;

  @NonNull
  public final AppCompatImageView ivDrawBrush1;

  @NonNull
  public final ImageView ivDrawRedo;

  @NonNull
  public final AppCompatImageView ivDrawEraser1;

  @NonNull
  public final AppCompatImageView ivDrawClear;

  @NonNull
  public final ImageView ivDrawSave;

  @NonNull
  public final AppCompatImageView ivDrawPaintColor1;

  @NonNull
  public final ImageView ivDrawShare;

  @NonNull
  public final ImageView ivDrawBack;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final VerticalSeekBar sbBrush;

  @NonNull
  public final VerticalSeekBar sbEraser;

  @NonNull
  public final TextView tvDrawTips;

  @NonNull
  public final TextView tvSize;

  /**
   * The listener shared by the clickable buttons, read by the subclass when bindings run.
   * Assigning it directly sets no dirty flag and schedules no rebind, so setClickListener is the
   * path that reaches the views.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Parameters arrive in the order the subclass passes its cast views, so any reordering here
   * needs the same change in that call.
   */
  public FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrawMenu, DrawingView drawingView, FrameLayout flDrawOperation,
      ImageView ivDrawUndo, AppCompatImageView ivDrawBrush1, ImageView ivDrawRedo,
      AppCompatImageView ivDrawEraser1, AppCompatImageView ivDrawClear, ImageView ivDrawSave,
      AppCompatImageView ivDrawPaintColor1, ImageView ivDrawShare, ImageView ivDrawBack,
      StkRecycleView rvColor, VerticalSeekBar sbBrush, VerticalSeekBar sbEraser,
      TextView tvDrawTips, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawingView = drawingView;
    this.flDrawOperation = flDrawOperation;
    this.ivDrawUndo = ivDrawUndo;
    this.ivDrawBrush1 = ivDrawBrush1;
    this.ivDrawRedo = ivDrawRedo;
    this.ivDrawEraser1 = ivDrawEraser1;
    this.ivDrawClear = ivDrawClear;
    this.ivDrawSave = ivDrawSave;
    this.ivDrawPaintColor1 = ivDrawPaintColor1;
    this.ivDrawShare = ivDrawShare;
    this.ivDrawBack = ivDrawBack;
    this.rvColor = rvColor;
    this.sbBrush = sbBrush;
    this.sbEraser = sbEraser;
    this.tvDrawTips = tvDrawTips;
    this.tvSize = tvSize;
  }

  /**
   * Implemented by the subclass, which stores the listener, flags the change and requests a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
