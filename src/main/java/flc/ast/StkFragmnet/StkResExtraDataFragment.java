/*
 * Pages online resources with extra data of type T, 12 items a page, with pull-to-refresh turned
 * off. The resource is named by getUrl or, when that is empty, the config title; the extra data
 * class comes from getTClass or the config.
 */
package flc.ast.StkFragmnet;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import callback.ResApiCallback;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.inf.IRetCallback;
import stark.common.bean.StkResBeanExtraData;

/**
 * 带额外数据的在线资源列表
 */
public abstract class StkResExtraDataFragment<T> extends BaseListFragment<StkResBeanExtraData<T>> {
    public abstract String getUrl();

    public abstract Class<T> getTClass();

    @Override
    public void initView() {
        super.initView();
        // Must follow super.initView, which turns refresh on.
        mDataBinding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void getData(IRetCallback<List<StkResBeanExtraData<T>>> iRetCallback, int page) {
        // Without a class from the list or the config, this throws.
        Class<T> clazz = getTClass();
        if (clazz == null) {
            // 配置中未提供额外数据类
            clazz = (Class<T>) getConfig().extraDataClass;
        }

        if (clazz == null)
            throw new RuntimeException("未设置额外数据类");

        String url = getUrl();
        StkResApi.getTagResourceListWithExtraData(this, !TextUtils.isEmpty(url) ? url : getConfig().title, StkResApi.createParamMap(page, 12), true, clazz, new ResApiCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object objs) {
                // objs is cast to the list type and handed on as it is; isSucc and msg are not
                // read.
                List<StkResBeanExtraData<T>> data = (List<StkResBeanExtraData<T>>) objs;
                iRetCallback.onResult(data);
            }
        });
    }
}
