/*
 * Shows a paged list in a RecyclerView grid inside a refresh layout, while subclasses supply the
 * row layout, spacing, data source and click handling. initView reads the ListConfig from the
 * arguments and builds one decoration. Its span count is shared by the StkBaseAdapter, the
 * GridLayoutManager and the span lookup, so the decoration's column math matches the grid;
 * initView then wires clicks and the refresh and load-more listeners. initData creates the
 * callback shared by every getData call, which appends each result and ends load-more, then
 * requests the first page. initData uses mBaseAdapter, which only initView creates.
 */
package flc.ast.StkFragmnet;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.databinding.StkFragmentBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStatListener;
import stark.common.basic.inf.IRetCallback;

import weizhi.mxqm.sjsap.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.media.GridConfig;
import app.media.ListConfig;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseListFragment<T> extends BaseNoModelFragment<StkFragmentBinding> {

    private ListConfig mConfig;

    private IEventStatListener mItemClickListener;

    private IRetCallback<List<T>> mIRetCallback;

    public StkBaseAdapter<T> mBaseAdapter;

    private GridSpacingItemDecoration mDecoration;

    private FragmentReadyListener mFragmentReadyListener;

    public void setFragmentReadyListener(FragmentReadyListener fragmentReadyListener) {
        mFragmentReadyListener = fragmentReadyListener;
    }

    //adapter创建完成后通知
    public interface FragmentReadyListener {
        void onReady(StkBaseAdapter<?> adapter);
    }

    public abstract void onItem(@NonNull StkBaseAdapter<T> adapter, @NonNull View view, int position);

    /**
     * Returns and caches the ListConfig stored under the "content" argument; with no arguments, or
     * another type under that key, it returns a new default on each call and caches nothing.
     */
    @NonNull
    public ListConfig getConfig() {
        if (mConfig != null) return mConfig;

        Bundle arguments = getArguments();
        if (arguments == null) return new ListConfig();

        Object obj = arguments.get("content");
        if (!(obj instanceof ListConfig)) return new ListConfig();

        mConfig = (ListConfig) obj;
        return mConfig;
    }

    public static GridSpacingItemDecoration getDefaultDecoration() {
        return new GridSpacingItemDecoration(1, 0);
    }

    public void setOnItemClickListener(IEventStatListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    @Override
    public void initView() {
        ListConfig config = getConfig();
        // Any non-null padding gives the list 20dp left and right margins and none at top and
        // bottom; the padding value itself is not read.
        if (config.padding != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDataBinding.recyclerView.getLayoutParams();
            layoutParams.leftMargin = SizeUtils.dp2px(20.0F);
            layoutParams.topMargin = SizeUtils.dp2px(0.0F);
            layoutParams.rightMargin = SizeUtils.dp2px(20.0F);
            layoutParams.bottomMargin = SizeUtils.dp2px(0.0F);
            mDataBinding.recyclerView.setLayoutParams(layoutParams);
        }

        // A subclass decoration wins; otherwise the config's grid style is used, e.g. spanCount 2
        // with spacings 10 and 12 gives GridSpacingItemDecoration(2, 10, 12, -1), with no last-row
        // override.
        GridSpacingItemDecoration decoration = getDecoration();
        if (decoration == null) {
            GridConfig gridConfig = config.style;
            // A span count of 0 falls back to one column with no spacing, since getItemOffsets
            // divides by spanCount and would throw.
            if (gridConfig == null || gridConfig.spanCount == 0) {
                decoration = getDefaultDecoration();
            } else {
                decoration = new GridSpacingItemDecoration(gridConfig.spanCount, gridConfig.horizontalSpacing, gridConfig.verticalSpacing, -1);
            }
        }
        mDecoration = decoration;

        int spanCount = decoration.spanCount;

        // The subclass layout comes first, then config.layoutId; if both are 0 no rows can be
        // built, so it throws.
        int itemLayoutId = getItemLayoutId();
        if (itemLayoutId == 0) itemLayoutId = config.layoutId;
        if (itemLayoutId == 0) throw new RuntimeException("没有LayoutItemId");

        mBaseAdapter = new StkBaseAdapter<>(spanCount, itemLayoutId);
        mDataBinding.recyclerView.setAdapter(mBaseAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.addItemDecoration(decoration);

        // An outside listener replaces the fragment's own, and then clicks no longer reach onItem
        // through onItemClickCallback.
        if (mItemClickListener != null) {
            mBaseAdapter.setOnItemClickListener(mItemClickListener);
            mBaseAdapter.setOnItemChildClickListener(mItemClickListener);
        } else {
            mBaseAdapter.setOnItemClickListener(this);
            mBaseAdapter.setOnItemChildClickListener(this);
        }

        // Called once the adapter is attached, so the listener can adjust it, such as its
        // selection maps.
        if (mFragmentReadyListener != null) mFragmentReadyListener.onReady(mBaseAdapter);

        mDataBinding.refreshLayout.setEnableRefresh(true);
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // nextPage returns the counter and then advances it, so after initData has asked
                // for page 1 the first load-more asks for page 2.
                getData(mIRetCallback, mBaseAdapter.nextPage());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh does not reload anything; it only closes the indicator after 200
                // ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.refreshLayout.finishRefresh();
                    }
                }, 200);
            }
        });

        // The empty view fills the whole row; every other item takes one column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // 该类型的item占满整行
                return mBaseAdapter.getItemViewType(i) == BaseQuickAdapter.EMPTY_VIEW ? spanCount : 1;
            }
        });
    }

    /**
     * 设置item分割线
     *
     * @return 分割线
     */
    public abstract GridSpacingItemDecoration getDecoration();

    @LayoutRes
    public abstract int getItemLayoutId();

    /**
     * Implementations pass the page's items to iRetCallback.onResult; pages start at 1, and that
     * callback is what ends the load-more state.
     */
    public abstract void getData(IRetCallback<List<T>> iRetCallback, int page);

    @Override
    public void initData() {
        // Each non-empty result takes mDecoration off and puts it back, so the instance added in
        // initView stays attached once instead of stacking its offsets.
        mIRetCallback = new IRetCallback<List<T>>() {
            @Override
            public void onResult(List<T> data) {
                if (data != null && !data.isEmpty()) {
                    if (mDataBinding.recyclerView.getItemDecorationCount() >= 1) {
                        mDataBinding.recyclerView.removeItemDecoration(mDecoration);
                    }
                    mDataBinding.recyclerView.addItemDecoration(mDecoration);
                }
                mBaseAdapter.addData(data);
                mDataBinding.refreshLayout.finishLoadMore();
            }
        };

        // Asks for page 1 and moves the counter to 2, then autoRefresh plays the refresh
        // animation, which onRefresh closes after 200 ms.
        getData(mIRetCallback, mBaseAdapter.nextPage());
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int onCreate() {
        return R.layout.stk_fragment;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter argument is dropped in favour of mBaseAdapter, so onItem gets the typed
        // StkBaseAdapter<T>.
        onItem(mBaseAdapter, view, position);
    }
}
