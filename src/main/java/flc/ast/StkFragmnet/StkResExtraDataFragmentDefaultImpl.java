/*
 * Stub online list with extra data: a null url makes the config title name the resource, and
 * clicks do nothing unless an outside listener is set, which then replaces onItem.
 */
package flc.ast.StkFragmnet;

import android.view.View;

import androidx.annotation.NonNull;

import stark.common.bean.StkResBeanExtraData;

/**
 * 空的实现
 */
public class StkResExtraDataFragmentDefaultImpl extends StkResExtraDataFragment<Object> {

    @Override
    public String getUrl() {
        return null;
    }

    /**
     * The data class, layout and spacing come from the config.
     */
    @Override
    public Class<Object> getTClass() {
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
    public void onItem(@NonNull StkBaseAdapter<StkResBeanExtraData<Object>> adapter, @NonNull View view, int position) {

    }
}
