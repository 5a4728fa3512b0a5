/*
 * Shows a remote list of quotations inside a list fragment and lets the user copy or share the
 * text of any entry. initView builds a ListConfig and creates the fragment by reflection. It
 * passes the config to the fragment under the "content" argument key and makes this activity the
 * item click listener. Once the fragment reports that its adapter is ready, each row's share and
 * copy buttons are registered as child-click views. onItemClickCallback then acts on the tapped
 * row's description text.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.media.ListConfig;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.StkFragmnet.StkResFragmentDefaultImpl;
import flc.ast.databinding.ActivityQuotationBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import weizhi.mxqm.sjsap.R;

public class QuotationActivity extends BaseAc<ActivityQuotationBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_quotation;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // The config carries the row layout, the list source string in its title field, and this
        // activity as the click listener; it reaches the fragment as a Serializable argument.
        ListConfig listConfig = new ListConfig(null);
        listConfig.layoutId = R.layout.item_quotation;
        listConfig.title = "http://api.example/api/tag/getTagResourceList/Qne57FLopcC";
        listConfig.statListener = this;
        Fragment fragment;
        try {
            // Reflection needs an accessible no-argument constructor. Any failure is rethrown
            // unchecked, so initView stops instead of leaving the container empty.
            fragment = StkResFragmentDefaultImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Fragment \u521b\u5efa\u5931\u8d25: "
                    + StkResFragmentDefaultImpl.class.getName(), e);
        }
        // Guards the cast further down; a fragment of any other type stops with an exception
        // naming the class.
        if (!(fragment instanceof BaseListFragment)) {
            throw new RuntimeException("fragment \u4e0d\u662f BaseListFragment \u7c7b\u578b\uff1a"
                    + StkResFragmentDefaultImpl.class.getName());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", listConfig);
        fragment.setArguments(bundle);
        BaseListFragment listFragment = (BaseListFragment) fragment;
        listFragment.setOnItemClickListener(listConfig.statListener);
        FragmentUtils.add(getSupportFragmentManager(),listFragment,mDataBinding.flQuotation.getId());
        // Child-click ids can only be added once the adapter exists, so they are registered from
        // the ready callback rather than straight after the fragment is added.
        listFragment.setFragmentReadyListener(new BaseListFragment.FragmentReadyListener() {
            @Override
            public void onReady(StkBaseAdapter<?> adapter) {
                adapter.addChildClickViewIds(R.id.tvQuotationsSharing,R.id.tvQuotationCopy);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items that are not StkResBean are ignored. For a bean, its description is the text that
        // both buttons act on.
        Object item = adapter.getItem(position);
        if(item instanceof StkResBean){
            StkResBean stkResBean = (StkResBean) item;
            String content = stkResBean.getDesc();
            switch (view.getId()){
                case R.id.tvQuotationCopy:
                    // 获取剪贴板管理器
                    ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(CLIPBOARD_SERVICE);
                    // The clipboard entry is labelled with the app's package name, and a toast
                    // confirms the copy.
                    ClipData clip = ClipData.newPlainText(Utils.getApp().getPackageName(), content);
                    clipboard.setPrimaryClip(clip);
                   ToastUtils.showShort(R.string.replicating_success);
                    break;
                case R.id.tvQuotationsSharing:
                    // Hands the description to the share flow. Taps on any other id fall through
                    // the switch with no effect.
                    IntentUtil.shareText(mContext,content);
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }
}
