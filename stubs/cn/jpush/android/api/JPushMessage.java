// Stand-in for JPush's JPushMessage (cn.jpush.android): a tag/alias/mobile-number operation result.
package cn.jpush.android.api;

public class JPushMessage {
}
