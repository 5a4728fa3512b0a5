/*
 * Stub online list: url, decoration and layout all fall back to the ListConfig, and item clicks do
 * nothing unless an outside listener replaces onItem.
 */
package flc.ast.StkFragmnet;

import android.view.View;

import androidx.annotation.NonNull;

import stark.common.bean.StkResBean;

/**
 * 空的实现
 */
public class StkResFragmentDefaultImpl extends StkResFragment {

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<StkResBean> adapter, @NonNull View view, int position) {

    }
}
