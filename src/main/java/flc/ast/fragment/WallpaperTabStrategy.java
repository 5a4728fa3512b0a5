/*
 * Used with TabLayoutMediator to label each tab of a paged tag list.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import callback.ResApiCallback;
import stark.common.bean.StkResBean;
import weizhi.mxqm.sjsap.R;

/**
 * Gives every tab the custom view with tvWallpaperTab showing its child tag's name.
 */
public class WallpaperTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private final List<StkResBean> mTags;

    public WallpaperTabStrategy(ResApiCallback callback, List<StkResBean> tags) {
        mTags = tags;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Each tab gets its own inflated item_tab view, so the TextView looked up next belongs to
        // this tab only; the position matches the pager page because both read the same tag list
        // by index.
        tab.setCustomView(R.layout.item_tab);
        TextView textView = tab.getCustomView().findViewById(R.id.tvWallpaperTab);
        textView.setText(mTags.get(position).getName());
    }
}
