// Stand-in for the signature service's API: its log tag and the provider of the request parameters.
package sign;

import android.content.Context;

public class SignApi {
    public static String TAG = "SignApi";
    public static ParamsProvider paramsProvider = new ParamsProvider();

    public static class ParamsProvider {
        /** Hands the signature server's base URL (System property stub.sign.host) to the callback. */
        public void getParams(Context context, SignParamsCallback callback) {
            callback.onParams("http://" + System.getProperty("stub.sign.host"));
        }
    }
}
