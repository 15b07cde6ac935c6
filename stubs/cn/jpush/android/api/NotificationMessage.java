// Stand-in for JPush's NotificationMessage (cn.jpush.android): a notification, with its extras as JSON text.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
