/*
 * Lists the files directly inside a directory as MediaFileInfo rows, taking the path from getPath
 * or, when that is empty, from the config. The files are sorted with FileTimeComparator before
 * being wrapped, and the whole list goes out as the first page.
 */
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
     * Page 1 lists the whole directory, sorted by FileTimeComparator; later pages, and an empty
     * path, give null, which only ends the loading state.
     */
    @Override
    public void getData(IRetCallback<List<MediaFileInfo>> iRetCallback, int page) {
        String path = getPath();
        if (TextUtils.isEmpty(path)) {
            // 配置中未提供路径
            path = getConfig().path;
        }

        if (TextUtils.isEmpty(path) || page > 1) {
            iRetCallback.onResult(null);
            return;
        }

        List<MediaFileInfo> infos = new ArrayList<>();
        File dir = FileUtils.getFileByPath(path);

        // Passing false keeps subfolders from being descended into, so only the directory's own
        // entries are listed.
        List<File> files = FileUtils.listFilesInDir(dir, false);
        Collections.sort(files, new FileTimeComparator());
        for (File file : files) {
            infos.add(new MediaFileInfo(file));
        }
        iRetCallback.onResult(infos);
    }
}
