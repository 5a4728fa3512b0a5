/*
 * Paged grid of wallpapers for one tag URL. getInstance stores the URL in the fragment arguments.
 * initData reads it back and starts loading, and each response is appended to a two-column
 * StkBaseAdapter. Pull-to-refresh fetches again, and tapping an item opens the wallpaper detail
 * screen with that item's URL.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.databinding.FragmentListBinding;

import callback.ResApiCallback;

import java.util.List;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import weizhi.mxqm.sjsap.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WallpaperListFragment extends BaseNoModelFragment<FragmentListBinding> {
    /**
     * Holds every wallpaper loaded so far. Its nextPage value chooses which page the next request
     * asks for.
     */
    private StkBaseAdapter<StkResBean> mAdapter;
    /**
     * Set only in initData from the arguments; getData passes it unchanged as the request URL.
     */
    private String mUrl;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.event5Container);
        mAdapter = new StkBaseAdapter<>(2, R.layout.item_wallpaper);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(Utils.getApp(), 2));
        mDataBinding.rvList.setAdapter(mAdapter);
        // Item taps are routed to onItemClickCallback below.
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(2, 14));

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh calls the same getData as the first load, so new results are appended
                // to the adapter rather than replacing it.
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }, 200);
            }
        });
    }

    /**
     * Use this factory to create the fragment; without the "url" argument, initData returns early
     * and nothing loads.
     */
    public static WallpaperListFragment getInstance(String url) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A fragment created without arguments shows an empty list.
        if (bundle == null) {
            return;
        }
        mUrl = bundle.getString("url");
        mDataBinding.refreshLayout.autoRefresh();
        getData();
    }

    private void getData() {
        // The map is built from the adapter's nextPage value and 12.
        Map<String, Object> param = StkResApi.createParamMap(mAdapter.nextPage(), 12);
        StkResApi.getTagResourceList(this, mUrl, param, new ResApiCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object result) {
                List data = (List) result;
                // The result is appended to the adapter before the refresh indicator is stopped.
                mAdapter.addData(data);
                // finishRefresh runs whether or not data came back, so the refresh spinner never
                // stays on after a response.
                mDataBinding.refreshLayout.finishRefresh();
                int height = mDataBinding.event5Container.getHeight();
                // The scroll runs only when data arrived and event5Container is more than 100
                // tall. For example, a height of 150 gives scrollTo(0, -150).
                if (data != null && !data.isEmpty() && height > 100) {
                    mDataBinding.nestedScrollView.scrollTo(0, -height);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from mAdapter by position; the adapter passed in is not used.
        StkResBean item = mAdapter.getItem(position);
        WallpaperDetailsActivity.goTo(mContext, item.getUrl());
    }
}
