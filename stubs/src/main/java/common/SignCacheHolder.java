// Stand-in for the sign tool's cache holder: the signature images' cache.
package common;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;

public class SignCacheHolder {
    /** The default blankj caches; blankj keeps their single instances. */
    public static ImageCacheManager getCache() {
        return new ImageCacheManager(CacheMemoryUtils.getInstance(), CacheDiskUtils.getInstance());
    }
}
