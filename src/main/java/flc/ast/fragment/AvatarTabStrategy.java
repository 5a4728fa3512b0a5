package flc.ast.fragment;

import java.util.List;

import callback.ResApiCallback;
import stark.common.bean.StkResBean;

/**
 * Avatar category tabs look like the wallpaper ones.
 */
public class AvatarTabStrategy extends WallpaperTabStrategy {

    public AvatarTabStrategy(ResApiCallback callback, List<StkResBean> tags) {
        super(callback, tags);
    }
}
