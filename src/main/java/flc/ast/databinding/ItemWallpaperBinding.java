/*
 * Base binding for a wallpaper grid item that holds the bindable StkResBean whose url
 * ItemWallpaperBindingImpl loads into its image view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemWallpaperBinding extends ViewDataBinding {

  @Bindable
  public StkResBean res;

  public ItemWallpaperBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
