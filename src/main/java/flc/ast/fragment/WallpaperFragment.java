/*
 * Wallpaper page that loads a list of child tags and turns it into tabs over a ViewPager. initView
 * only wires the tab styling listener. initData then calls getData, which fills the pager and
 * attaches the tab mediator when the request returns. The TabLayout stays empty until a non-empty
 * result arrives.
 */
package flc.ast.fragment;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.databinding.FragmentWallpaperBinding;

import callback.ResApiCallback;

import java.util.List;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import weizhi.mxqm.sjsap.R;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {


    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);
        // Each tab is expected to have a custom view that contains tvWallpaperTab. The selected
        // tab is marked as selected and set in bold, and the tab it replaces goes back to normal
        // weight.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tvWallpaperTab);
                textView.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.tvWallpaperTab);
                textView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getData() {
        String url = "http://api.example/api/tag/getChildTagList/uoyV0XHis82";
        Map<String, Object> params = StkResApi.createParamMap(1, 10);

        // Only a non-null, non-empty result builds the pager. A null or empty result leaves the
        // page as it is. isSucc and msg are not read.
        StkResApi.getChildTagList(this, url, params, new ResApiCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object result) {
                List data = (List) result;
                if (data != null && !data.isEmpty()) {
                    mDataBinding.viewPager.setAdapter(new WallpaperPagerAdapter(this, WallpaperFragment.this, data));

                    // The pager adapter is set before attach, because TabLayoutMediator needs the
                    // ViewPager2 to have an adapter when it attaches.
                    new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new WallpaperTabStrategy(this, data)).attach();
                }
            }
        });

    }

    @Override
    public void initData() {
        // This is the only place the tag request is started, so the tabs load once per initData.
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }
}
