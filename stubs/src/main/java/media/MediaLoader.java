// Stand-in for the album picker's media loader: the device's images and/or videos from MediaStore.
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaLoader {
    public enum LoadType {
        ALL, PHOTO, VIDEO
    }

    /** The media of the given kind, newest first. Blocks; call it off the main thread. */
    public static List<SelectMediaEntity> loadMedia(Context context, LoadType type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Map<SelectMediaEntity, Long> added = new HashMap<>();
        if (type != LoadType.VIDEO) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, list, added);
        }
        if (type != LoadType.PHOTO) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, list, added);
        }
        list.sort((a, b) -> Long.compare(added.get(b), added.get(a)));
        return list;
    }

    private static void query(Context context, Uri uri, MediaType.Type type, List<SelectMediaEntity> list,
                              Map<SelectMediaEntity, Long> added) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null) {
                return;
            }
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED);
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity(cursor.getString(pathColumn), type);
                list.add(entity);
                added.put(entity, cursor.getLong(dateColumn));
            }
        }
    }
}
