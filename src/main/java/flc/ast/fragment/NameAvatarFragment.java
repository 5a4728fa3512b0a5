/*
 * Page shell that records a stat event on its container and embeds AvatarFragment in its layout.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.FragmentNameAvatarBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import weizhi.mxqm.sjsap.R;

/**
 * Only hosts AvatarFragment in flAvatar. It registers no click listeners, so
 * onClickCallback adds nothing to the base class.
 */
public class NameAvatarFragment extends BaseNoModelFragment<FragmentNameAvatarBinding> {

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);
        AvatarFragment avatarFragment = new AvatarFragment();
        // Because it is added through the child fragment manager, AvatarFragment is created and
        // destroyed along with this fragment.
        FragmentUtils.add(getChildFragmentManager(), avatarFragment, mDataBinding.flAvatar.getId());
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_name_avatar;
    }
}
