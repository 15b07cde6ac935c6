// Stand-in for JPush's JPushInterface (cn.jpush.android, the Android client, not served): no push server, so
// init registers nothing and no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }
}
