/*
 * Drawing-board page that embeds a DrawFragment and a CalligraphyFragment side by side. It
 * forwards its clear and save buttons to the embedded DrawFragment. initView must run before any
 * click, because that is where mDrawFragment is created.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.FragmentSignatureDrawingBoardBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import weizhi.mxqm.sjsap.R;

public class SignatureDrawingBoardFragment extends BaseNoModelFragment<FragmentSignatureDrawingBoardBinding> {

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Kept as a field so the button handlers can reach the same DrawFragment instance that was
     * added to flDraw.
     */
    private DrawFragment mDrawFragment;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);
        // Both buttons report to this fragment, so their taps arrive in onClickCallback below.
        mDataBinding.ivEmpty.setOnClickListener(this);
        mDataBinding.ivSaveDraw.setOnClickListener(this);
        mDrawFragment = new DrawFragment();
        FragmentUtils.add(getChildFragmentManager(), mDrawFragment, mDataBinding.flDraw.getId());

        CalligraphyFragment calligraphyFragment = new CalligraphyFragment();
        FragmentUtils.add(getChildFragmentManager(), calligraphyFragment, mDataBinding.flTutorial.getId());
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Clicks from any other view match no case and fall through without effect.
        switch (v.getId()) {
            case R.id.ivEmpty:
                mDrawFragment.emptyDraw();
                break;
            case R.id.ivSaveDraw:
                mDrawFragment.save();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_signature_drawing_board;
    }
}
