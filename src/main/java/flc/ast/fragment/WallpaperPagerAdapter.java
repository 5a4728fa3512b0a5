/*
 * Feeds a ViewPager2 one WallpaperListFragment per tag, each built from that tag's URL.
 */
package flc.ast.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import callback.ResApiCallback;
import stark.common.bean.StkResBean;

/**
 * One wallpaper list page per child tag.
 */
public class WallpaperPagerAdapter extends FragmentStateAdapter {
    private final List<StkResBean> mTags;

    public WallpaperPagerAdapter(ResApiCallback callback, @NonNull Fragment fragment, List<StkResBean> tags) {
        super(fragment);
        // The list is kept as given, not copied, so its current size sets the page count and each
        // position reads the tag at that index.
        mTags = tags;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return WallpaperListFragment.getInstance(mTags.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }
}
