/*
 * Abstract binding that keeps non-null references to an image view, a TabLayout and a ViewPager2
 * from one layout, so callers reach them without a lookup. A subclass locates the views and passes
 * them in, and the constructor stores them after the base setup.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatarMore;

  @NonNull
  public final TabLayout tabAvatar;

  @NonNull
  public final ViewPager2 vpAvatar;

  public FragmentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatarMore, TabLayout tabAvatar, ViewPager2 vpAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarMore = ivAvatarMore;
    this.tabAvatar = tabAvatar;
    this.vpAvatar = vpAvatar;
  }
}
