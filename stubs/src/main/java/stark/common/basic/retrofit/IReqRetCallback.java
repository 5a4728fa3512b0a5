// Stand-in for the maker's request callback (stark.common.basic.retrofit.IReqRetCallback).
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface IReqRetCallback<T> {
    void onResult(boolean succeed, String msg, @Nullable T data);
}
