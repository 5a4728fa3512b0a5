// Stand-in for the maker's multi-layout adapter (stark.common.basic.adaptermutil.StkProviderMultiAdapter) on BRVAH's
// BaseProviderMultiAdapter.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Collection;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private Integer mItemType;

    public StkProviderMultiAdapter() {
    }

    /** spanCount is the caller's grid width; the grid itself comes from the caller's layout manager. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (mItemType == null) mItemType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    /** Every item takes the first added provider's type; subclasses with several layouts override getDefItemViewType. */
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType == null ? 0 : mItemType;
    }

    /** The items shown. */
    public List<T> getValidData() {
        return getData();
    }

    /** Appends the items; null adds nothing. */
    @Override
    public void addData(@Nullable Collection<? extends T> newData) {
        if (newData != null) super.addData(newData);
    }
}
