/*
 * Hosts a drawing fragment and routes two buttons to it: one clears the canvas and the other saves
 * it. The fragment is created and added in initData, and the click handler calls into that same
 * instance.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySignatureSketchpadBinding;
import flc.ast.fragment.DrawFragment;

import stark.common.basic.event.EventStatProxy;

import weizhi.mxqm.sjsap.R;

public class SignatureSketchpadActivity extends BaseAc<ActivitySignatureSketchpadBinding> {

    private DrawFragment mDrawFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_signature_sketchpad;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivEmpty.setOnClickListener(this);
        mDataBinding.ivSaveDraw.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        if (id == R.id.ivEmpty) {
            // Relies on mDrawFragment having been set in initData; a click arriving before that
            // would reach a null field.
            mDrawFragment.emptyDraw();
        } else if (id == R.id.ivSaveDraw) {
            mDrawFragment.save();
        }
    }

    @Override
    public void initData() {
        // The instance is kept in a field so the button handlers talk to the fragment that is
        // actually shown.
        mDrawFragment = new DrawFragment();
        FragmentUtils.add(getSupportFragmentManager(), mDrawFragment, mDataBinding.flDraw.getId());
    }
}
