/*
 * Receives JPush SDK callbacks and routes the few that matter. The registration id goes to
 * PushManager, custom messages are rebroadcast inside the app, and arrived notifications are
 * reported as a stat event. Opened notifications pass their extras to PushManager. The remaining
 * callbacks only log or defer to the base class.
 */
package com.dorromex.baselib.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.log.Logger;
import app.push.PushManager;
import app.stat.StatEvent;
import app.stat.StatHelper;

public class JPushCustomMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onRegister] " + registrationId);
        // The SDK-assigned registration id is passed to PushManager together with the context each
        // time this callback runs.
        PushManager.getInstance().handleRegisterSuccess(context, registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onConnected] " + isConnected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onMessage] " + customMessage);

        // Forwards the custom message text as a broadcast with extra "msg", to this app's own
        // receivers only. Receivers must listen for this exact action string.
        Intent customIntent = new Intent("com.jiguang.demo.message");
        customIntent.setPackage(context.getPackageName());
        customIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(customIntent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onNotifyMessageArrived] " + notificationMessage);

        // Only the event name is set on the report; nothing from the notification, such as its
        // title or extras, is included.
        StatEvent statEvent = new StatEvent();
        statEvent.setEventName("push_arrived");
        StatHelper.reportEvent(statEvent);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // A null message is skipped silently, before anything is logged or forwarded.
        if (notificationMessage != null) {
            Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onNotifyMessageOpened] " + notificationMessage);
            // Only the notification's extras string is passed on, along with the context.
            String notificationExtras = notificationMessage.notificationExtras;
            PushManager.getInstance().handleNotificationOpened(context, notificationExtras);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The button's extra is read under the SDK's action key. When it is null, the click is
        // logged as an error and ignored; otherwise it is only logged.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            Logger.e("JPushCustomMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onMultiActionClicked] " + nActionExtra);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base implementation runs first, then the on/off state and its source value are
        // logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        Logger.d(JPushCustomMessageReceiver.class.getSimpleName(), "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // This and the three callbacks below add nothing beyond the base class behaviour for tag,
        // tag-check, alias and mobile-number results.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

}
