/*
 * Home tab for word art. It embeds a HotSignatureFragment preview and turns its five entry views
 * into navigation. Some entries start an activity directly, and others open a fragment inside
 * TitleFragmentActivity. HotSignatureFragment appears both inline here and as a full screen from
 * the top-signature entry.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.activity.PhotoSignatureActivity;
import flc.ast.activity.QuotationActivity;
import flc.ast.activity.SignatureSketchpadActivity;
import flc.ast.activity.TitleFragmentActivity;
import flc.ast.databinding.FragmentWordartBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import weizhi.mxqm.sjsap.R;

public class WordArtFragment extends BaseNoModelFragment<FragmentWordartBinding> {


    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.event5Container);
        mDataBinding.tvTopSignature.setOnClickListener(this);
        mDataBinding.tvPhotoSignature.setOnClickListener(this);
        mDataBinding.tvSignatureSketchpad.setOnClickListener(this);
        mDataBinding.ivCalligraphyTutorial.setOnClickListener(this);
        mDataBinding.ivQuotation.setOnClickListener(this);
        HotSignatureFragment hotSignatureFragment = new HotSignatureFragment();
        // The preview is added through the child fragment manager, so it lives and dies with this
        // fragment.
        FragmentUtils.add(getChildFragmentManager(), hotSignatureFragment, mDataBinding.flHotSignatureContainer.getId());
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // At most one of the two classes is set, and that choice decides how the target is opened
        // below.
        Class activityClass = null;
        Class fragmentClass = null;
        switch (v.getId()) {
            case R.id.ivCalligraphyTutorial:
                fragmentClass = CalligraphyFragment.class;
                break;
            case R.id.ivQuotation:
                activityClass = QuotationActivity.class;
                break;
            case R.id.tvPhotoSignature:
                activityClass = PhotoSignatureActivity.class;
                break;
            case R.id.tvSignatureSketchpad:
                activityClass = SignatureSketchpadActivity.class;
                break;
            case R.id.tvTopSignature:
                fragmentClass = HotSignatureFragment.class;
                break;
        }
        // An activity target is started directly, and a fragment target is wrapped in
        // TitleFragmentActivity. A view with no matching case leaves both null, so nothing opens.
        if (activityClass != null) {
            startActivity(activityClass);
        } else if (fragmentClass != null) {
            TitleFragmentActivity.goTo(mContext, fragmentClass);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wordart;
    }
}
