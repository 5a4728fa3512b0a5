// Stand-in for the maker's resource-API callback (callback.ResApiCallback); StkResApi calls it on the main thread.
package callback;

import androidx.annotation.Nullable;

public interface ResApiCallback {
    /** (true, "success", List of beans) or (false, message, null). */
    void onResult(boolean success, String msg, @Nullable Object data);
}
