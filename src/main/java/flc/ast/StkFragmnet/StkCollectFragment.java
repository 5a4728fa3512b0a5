/*
 * Shows the list held by a BaseCollectManager, fetched in initView after the base setup. getData
 * ignores the page and hands back the manager's whole list, so it relies on initView having run
 * first.
 */
package flc.ast.StkFragmnet;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.inf.IRetCallback;

/**
 * 收藏列表
 */
public abstract class StkCollectFragment<T> extends BaseListFragment<T> {
    private BaseCollectManager<T> mCollectManager;

    public abstract BaseCollectManager<T> getCollectManager();

    @Override
    public void initView() {
        super.initView();
        mCollectManager = getCollectManager();
    }

    @Override
    public void getData(IRetCallback<List<T>> iRetCallback, int page) {
        iRetCallback.onResult(mCollectManager.getCollectList());
    }
}
