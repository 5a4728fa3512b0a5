// Stand-in for the maker's permission helper (stark.common.basic.utils.StkPermissionHelper): maps the maker's
// permission names to the running SDK's and hands the request to blankj PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    public static Request permission(String permission) {
        return new Request(permission);
    }

    /** Told when the permissions are granted; a denial is not reported. */
    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static class Request {
        private final String mPermission;
        private String mDesc;
        private ACallback mCallback;

        Request(String permission) {
            mPermission = permission;
        }

        /** Why the permission is needed; shown before the system asks. */
        public Request reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        /** Runs onGranted at once when already granted, else asks and runs it on a grant. */
        public void request() {
            PermissionUtils.permission(toSystem(mPermission))
                    .explain((activity, denied, shouldRequest) -> {
                        if (mDesc != null) ToastUtils.showLong(mDesc);
                        shouldRequest.start(true);
                    })
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (mCallback != null) mCallback.onGranted();
                        }

                        @Override
                        public void onDenied() {
                        }
                    })
                    .request();
        }
    }

    /** "stark.permission.ACCESS_IMAGE_VIDEO" is the media read (and, up to SDK 28, write) permission; others pass. */
    static String[] toSystem(String permission) {
        if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) return new String[]{permission};
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            list.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT <= 28) list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return list.toArray(new String[0]);
    }
}
