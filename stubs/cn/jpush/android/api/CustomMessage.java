// Stand-in for JPush's CustomMessage (cn.jpush.android): a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
