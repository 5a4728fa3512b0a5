/*
 * Shows a random sample of the bundled signature styles as a list and opens the hot-signature
 * screen for the style the user taps. getData builds the sample from StyleRepository and hands it
 * to the base list fragment through the callback. The other overrides supply the grid spacing and
 * the item layout, set the host's title, and handle item taps.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.stark.sign.tool.bean.StyleBean;

import common.StyleRepository;

import flc.ast.BaseAc;
import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.activity.HotSignatureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.inf.IRetCallback;

import weizhi.mxqm.sjsap.R;

public class HotSignatureFragment extends BaseListFragment<StyleBean> {
    @Override
    public void getData(IRetCallback<List<StyleBean>> retCallback, int pageIdx) {
        // The whole style list is read on every call; pageIdx is not used, so each call returns a
        // fresh sample.
        List<StyleBean> styleBeanList = StyleRepository.getStyleList(mContext);
        List<StyleBean> picks = new ArrayList<>();
        Random random = new Random();

        // Pick a tenth of the styles at random, duplicates allowed
        for (int i = 0; i < styleBeanList.size() / 10; i++) {
            picks.add(styleBeanList.get(random.nextInt(styleBeanList.size())));
        }
        retCallback.onResult(picks);
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return new GridSpacingItemDecoration(2, 19);
    }

    @Override
    public int getItemLayoutId() {
        // The title is set only when the host activity is a BaseAc; any other host keeps its own
        // title.
        if (mActivity instanceof BaseAc) {
            ((BaseAc<?>) mActivity).mTitle.setTitleText(R.string.hot_signature);
        }
        return R.layout.item_hot_signature;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<StyleBean> adapter, @NonNull View view, int pos) {
        // Only the tapped style's value is passed on, not the whole StyleBean.
        HotSignatureActivity.goTo(mContext, adapter.getItem(pos).getValue());
    }
}
