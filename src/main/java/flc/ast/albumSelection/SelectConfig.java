/*
 * Holds the pick limits, the media kind and an integer type tag for a media picker. Every static
 * factory routes into getSelectConfig, which fills a new instance through its setters. There are
 * two preset shapes: single pick with min 1 and max 1, and multi pick with min 2 and max 9. Each
 * shape is paired with ALL, PHOTO or VIDEO. Instances are Serializable because SelectContract puts
 * them into an Intent extra under SelectActivity.CONFIG.
 */
package flc.ast.albumSelection;

import androidx.annotation.Keep;

import java.io.Serializable;

import media.MediaLoader;

@Keep
public class SelectConfig implements Serializable {
    private int type;
    private int minCount;
    private int maxCount;
    /**
     * Media kind to load, written only by setMode and read by getMode.
     */
    private MediaLoader.LoadType mMode;

    public static SelectConfig getAllSelConfig(int type) {
        return getSelectConfig(1, 1, MediaLoader.LoadType.ALL, type);
    }

    /**
     * Multi-pick preset: at least 2 and at most 9 items of any kind, for example
     * getMultiAllConfig(4) gives min 2, max 9, ALL, type 4.
     */
    public static SelectConfig getMultiAllConfig(int type) {
        return getSelectConfig(2, 9, MediaLoader.LoadType.ALL, type);
    }

    public static SelectConfig getMultiPhotoConfig(int type) {
        return getSelectConfig(2, 9, MediaLoader.LoadType.PHOTO, type);
    }

    public static SelectConfig getMultiVideoConfig(int type) {
        return getSelectConfig(2, 9, MediaLoader.LoadType.VIDEO, type);
    }

    /**
     * Same as getPhotoSelConfig(int), with type fixed at 0.
     */
    public static SelectConfig getPhotoSelConfig() {
        return getSelectConfig(1, 1, MediaLoader.LoadType.PHOTO, 0);
    }

    public static SelectConfig getPhotoSelConfig(int type) {
        return getSelectConfig(1, 1, MediaLoader.LoadType.PHOTO, type);
    }

    /**
     * Sets the four fields in order without checking them, so a min above max or a null mode is
     * stored as given; getMultiPhotoConfig(3), for example, yields min 2, max 9, PHOTO and type 3.
     */
    public static SelectConfig getSelectConfig(int minCount, int maxCount, MediaLoader.LoadType mode, int type) {
        SelectConfig selectConfig = new SelectConfig();
        selectConfig.setMinCount(minCount);
        selectConfig.setMaxCount(maxCount);
        selectConfig.setMode(mode);
        selectConfig.setType(type);
        return selectConfig;
    }

    public static SelectConfig getVideoSelConfig(int type) {
        return getSelectConfig(1, 1, MediaLoader.LoadType.VIDEO, type);
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getMinCount() {
        return this.minCount;
    }

    public int getType() {
        return this.type;
    }

    public MediaLoader.LoadType getMode() {
        return this.mMode;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMode(MediaLoader.LoadType mode) {
        this.mMode = mode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
