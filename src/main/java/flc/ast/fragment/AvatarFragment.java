/*
 * Shows avatar categories as tabs over a ViewPager. initData fetches child tags from a resource
 * API. On a non-empty result it builds an AvatarPagerAdapter from a shared grid item config and
 * attaches a TabLayoutMediator that ties the tabs to the pager. initView makes the selected tab's
 * label bold and shows the more button only when the host is HomeActivity. The config's
 * statListener is this fragment, and onItemClickCallback opens AvatarMakeActivity with the url of
 * any tapped StkResBean.
 */
package flc.ast.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.HomeActivity;
import flc.ast.activity.AvatarMakeActivity;
import flc.ast.activity.NameAvatarActivity;
import flc.ast.databinding.FragmentAvatarBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

import weizhi.mxqm.sjsap.R;

import app.media.FloatBounds;
import app.media.GridConfig;
import app.media.ListConfig;

import callback.ResApiCallback;

public class AvatarFragment extends BaseNoModelFragment<FragmentAvatarBinding> {

    private void getData() {
        // fills the item list config that every avatar page is made from
        ListConfig.FragmentFactory factory = new ListConfig.FragmentFactory();
        ListConfig listConfig = factory.config;
        listConfig.layoutId = R.layout.item_avatar;
        listConfig.padding = new FloatBounds(20.0F, 0.0F, 20.0F, 0.0F);
        listConfig.style = new GridConfig(2, 9, 24);
        listConfig.statListener = this;

        String url = "http://resource.example/api/tag/getChildTagList/iTra9t41igE";

        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(1, 10), new ResApiCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object realData) {
                // realData is cast to a raw List, so the pager adapter and tab strategy decide how
                // each element is read.
                List list = (List) realData;
                // The callback ignores success and msg; a null or empty list leaves the pager
                // without an adapter and no tabs attached.
                if (list == null || list.isEmpty()) return;

                // The adapter receives the item list config and the outer fragment.
                mDataBinding.vpAvatar.setAdapter(new AvatarPagerAdapter(listConfig, AvatarFragment.this, list));

                // attach must come after setAdapter, since the mediator needs the pager's adapter
                // to create the tabs.
                new TabLayoutMediator(mDataBinding.tabAvatar, mDataBinding.vpAvatar, new AvatarTabStrategy(this, list)).attach();
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.tabAvatar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab must carry a custom view containing tvWallpaperTab, or this lookup
                // fails.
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

        mDataBinding.ivAvatarMore.setVisibility(mActivity instanceof HomeActivity ? View.VISIBLE : View.GONE);
        mDataBinding.ivAvatarMore.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.ivAvatarMore) {
            startActivity(NameAvatarActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_avatar;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Items that are not StkResBean are ignored.
        Object item = adapter.getItem(position);
        if (item instanceof StkResBean) {
            StkResBean stkResBean = (StkResBean) item;
            String imageUrl = stkResBean.getUrl();
            AvatarMakeActivity.goTo(mContext, imageUrl);
        }
    }

}
