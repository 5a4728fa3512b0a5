// Stand-in for the maker's MIME helper (stark.common.basic.utils.MimeUtils): the MIME type comes from the path's
// file extension.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

public class MimeUtils {

    public static boolean isVideoMimeType(String path) {
        return mimeType(path).startsWith("video/");
    }

    public static boolean isAudioMimeType(String path) {
        return mimeType(path).startsWith("audio/");
    }

    private static String mimeType(String path) {
        int dot = path.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
        return mime == null ? "" : mime;
    }
}
