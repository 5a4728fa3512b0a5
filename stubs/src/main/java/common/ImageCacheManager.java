// Stand-in for the sign tool's image cache: a memory cache and a disk cache, both blankj's.
package common;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;

public class ImageCacheManager {
    public final CacheMemoryUtils memoryCache;
    public final CacheDiskUtils diskCache;

    public ImageCacheManager(CacheMemoryUtils memoryCache, CacheDiskUtils diskCache) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }
}
