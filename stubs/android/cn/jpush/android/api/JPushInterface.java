package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush push service (not served here; a push service is not rebuilt):
 * setAlias only notes the alias, no message is ever pushed.
 */
public class JPushInterface {

    /**
     * Only logs here; JPush sends the alias to its server.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPush", "alias " + alias + " (sequence " + sequence + ")");
    }
}
