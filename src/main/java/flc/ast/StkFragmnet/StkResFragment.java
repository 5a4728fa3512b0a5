/*
 * Pages online resources 12 at a time, naming them by getUrl or, when that is empty, the config
 * title, with pull-to-refresh turned off after the base setup enables it. Each response is cast to
 * a list and passed to the shared callback as it is, without reading isSucc or msg.
 */
package flc.ast.StkFragmnet;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import callback.ResApiCallback;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.inf.IRetCallback;
import stark.common.bean.StkResBean;

/**
 * 在线资源列表
 */
public abstract class StkResFragment extends BaseListFragment<StkResBean> {
    public abstract String getUrl();

    @Override
    public void initView() {
        super.initView();
        mDataBinding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void getData(IRetCallback<List<StkResBean>> iRetCallback, int page) {
        String url = getUrl();
        StkResApi.getTagResourceList(this, !TextUtils.isEmpty(url) ? url : getConfig().title, StkResApi.createParamMap(page, 12), new ResApiCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object objs) {
                List<StkResBean> data = (List<StkResBean>) objs;
                iRetCallback.onResult(data);
            }
        });
    }
}
