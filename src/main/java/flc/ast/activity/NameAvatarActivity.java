/*
 * Shows an AvatarFragment in the flAvatar container and registers the event1 stat view; it loads
 * no data of its own.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNameAvatarBinding;
import flc.ast.fragment.AvatarFragment;

import stark.common.basic.event.EventStatProxy;

import weizhi.mxqm.sjsap.R;

/**
 * 名字头像
 */
public class NameAvatarActivity extends BaseAc<ActivityNameAvatarBinding> {


    @Override
    public int onCreate() {
        return R.layout.activity_name_avatar;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        AvatarFragment avatarFragment = new AvatarFragment();
        FragmentUtils.add(getSupportFragmentManager(), avatarFragment, mDataBinding.flAvatar.getId());

    }

    @Override
    public void initData() {

    }

}
