/*
 * The constructor formats the file's modification date, calls FileUtils.createOrExistsDir on the
 * file and, for audio or video MIME types judged by path, reads and formats the media duration.
 */
package app.media;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;

public class MediaFileInfo {

    public MediaFileInfo(File file) {
        file.getName();
        TimeUtil.timeByPattern(file.lastModified(), "yyyy-MM-dd");
        FileUtils.createOrExistsDir(file);
        if (MimeUtils.isVideoMimeType(file.getPath()) || MimeUtils.isAudioMimeType(file.getPath())) {
            TimeUtil.getMmss(MediaUtil.getDuration(file.getPath()));
        }
        file.getPath();
    }
}
