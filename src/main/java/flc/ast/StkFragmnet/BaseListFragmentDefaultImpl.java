/*
 * Stub list with no source of its own: a null decoration and a 0 layout make initView take both
 * from the ListConfig, getData never calls its callback, and item clicks do nothing.
 */
package flc.ast.StkFragmnet;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * 空的实现
 */
public class BaseListFragmentDefaultImpl extends BaseListFragment<Object> {

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return null;
    }

    @Override
    public void getData(IRetCallback<List<Object>> iRetCallback, int page) {

    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<Object> adapter, @NonNull View view, int position) {

    }
}
