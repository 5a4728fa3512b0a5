package flc.ast.StkFragmnet;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

import app.media.FileTimeComparator;
import app.media.MediaFileInfo;

/**
 * 文件列表
 */
public abstract class FileFragment extends BaseListFragment<MediaFileInfo> {

    public abstract String getPath();

    /**
     * The page argument is not used: every call lists the whole directory, sorted by
     * FileTimeComparator. An empty path returns without calling the callback, so no items are
     * added.
     */
    @Override
    public void getData(IRetCallback<List<MediaFileInfo>> iRetCallback, int page) {
        String path = getPath();
        if (TextUtils.isEmpty(path)) {
            // 配置中未提供路径
            getConfig();
            path = null;
        }

        if (TextUtils.isEmpty(path)) return;

        List<MediaFileInfo> infos = new ArrayList<>();
        File dir = FileUtils.getFileByPath(path);

        List<File> files = FileUtils.listFilesInDir(dir, false);
        Collections.sort(files, new FileTimeComparator());
        for (File file : files) {
            infos.add(new MediaFileInfo(file));
        }
        iRetCallback.onResult(infos);
    }
}
