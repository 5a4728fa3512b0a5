/*
 * Abstract binding holding non-null references to an event container, a TabLayout and a
 * ViewPager2, plus a bindable clickListener field. A subclass locates the views and passes them in
 * the constructor's parameter order, and the constructor stores them after the base
 * ViewDataBinding setup.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public View.OnClickListener clickListener;

  public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
