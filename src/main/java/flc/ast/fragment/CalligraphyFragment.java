/*
 * Lists calligraphy tutorial resources through StkResFragment by supplying the tag resource url,
 * no spacing decoration and the item layout. A tapped item opens its url in a web view, with the
 * item's name as the title.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.BaseAc;
import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.StkFragmnet.StkResFragment;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import weizhi.mxqm.sjsap.R;

public class CalligraphyFragment extends StkResFragment {



    @Override
    public String getUrl() {
        return "http://resource.example/api/tag/getTagResourceList/mjtoWEUBy3f";
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        // Setting the host's title is a side effect here, so it happens whenever the base class
        // asks for the item layout id, and only when the host is a BaseAc.
        if(mActivity instanceof BaseAc) {
            ((BaseAc<?>) mActivity).mTitle.setTitleText(R.string.calligraphy_tutorial);
        }
        return R.layout.item_calligraphy;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<StkResBean> adapter, @NonNull View v, int position) {
        StkResBean stkResBean = adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

}
