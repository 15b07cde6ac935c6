// Stand-in for JPush's CmdMessage (cn.jpush.android): a command result; the app only logs it.
package cn.jpush.android.api;

public class CmdMessage {
}
