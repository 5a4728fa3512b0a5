package flc.ast.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.media.ListConfig;
import flc.ast.StkFragmnet.StkResFragmentDefaultImpl;
import stark.common.bean.StkResBean;

/**
 * One avatar grid per child tag, each made from its own copy of the given list config with the tag's
 * resource list URL as its title.
 */
public class AvatarPagerAdapter extends FragmentStateAdapter {
    private final ListConfig mConfig;
    private final List<StkResBean> mTags;

    public AvatarPagerAdapter(ListConfig config, @NonNull Fragment fragment, List<StkResBean> tags) {
        super(fragment);
        mConfig = config;
        mTags = tags;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ListConfig.FragmentFactory factory = new ListConfig.FragmentFactory();
        ListConfig config = factory.config;
        config.title = mTags.get(position).getUrl();
        config.layoutId = mConfig.layoutId;
        config.style = mConfig.style;
        config.padding = mConfig.padding;
        config.statListener = mConfig.statListener;
        return factory.createFragment(StkResFragmentDefaultImpl.class);
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }
}
