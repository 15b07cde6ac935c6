package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush Android client (cn.jpush.android:jpush), which is not served here: no
 * push service, init only. Only the members the app calls.
 */
public class JPushInterface {
    public static void init(Context context) {
    }
}
