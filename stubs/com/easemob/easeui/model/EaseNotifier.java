/*
 * Posts a notification for each allowed message under one fixed id, counting messages and senders
 * across calls, then rings and vibrates. Unlike EaseUI's notifier, it never skips messages the SDK
 * marks silent, and it treats the app the same whether it is in the foreground or the background.
 */
package com.easemob.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import com.easemob.chat.EMMessage;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for EaseUI's EaseNotifier: shows a system notification for new chat messages (text,
 * title, icon and tap intent from the app's EaseNotificationInfoProvider) and vibrates and rings
 * as the EaseSettingsProvider allows. Does nothing until EaseUI.init gives it a context.
 */
public class EaseNotifier {

    /**
     * The app's texts, icon and tap intent for a message notification; a null or 0 answer keeps
     * the notifier's own.
     */
    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL_ID = "ease_chat_messages";
    private static final long[] VIBRATE_PATTERN = {0, 180, 80, 120};
    /** No second ring or vibration within this time. */
    private static final long QUIET_MILLIS = 1000;

    private Context appContext;
    private EaseNotificationInfoProvider notificationInfoProvider;
    private long lastToneTime;
    private int messageCount;
    private final Set<String> fromUsers = new HashSet<String>();

    public synchronized void init(Context context) {
        appContext = context;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        notificationInfoProvider = provider;
    }

    public synchronized void onNewMsg(EMMessage message) {
        if (appContext == null || message == null || !notifyAllowed(message)) {
            return;
        }
        sendNotification(message);
        viberateAndPlayTone(message);
    }

    public synchronized void onNewMesg(List<EMMessage> messages) {
        if (appContext == null || messages == null) {
            return;
        }
        EMMessage last = null;
        for (EMMessage message : messages) {
            if (notifyAllowed(message)) {
                sendNotification(message);
                last = message;
            }
        }
        if (last != null) {
            viberateAndPlayTone(last);
        }
    }

    private static boolean notifyAllowed(EMMessage message) {
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        return settings == null || settings.isMsgNotifyAllowed(message);
    }

    private void sendNotification(EMMessage message) {
        messageCount++;
        fromUsers.add(message.getFrom());
        String appName = appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
        String ticker = message.getFrom() + ": " + EaseCommonUtils.getMessageDigest(message, appContext);
        String title = appName;
        String text = fromUsers.size() + "个联系人发来" + messageCount + "条消息";
        int icon = appContext.getApplicationInfo().icon;
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        EaseNotificationInfoProvider provider = notificationInfoProvider;
        if (provider != null) {
            String displayed = provider.getDisplayedText(message);
            if (displayed != null) {
                ticker = displayed;
            }
            String latest = provider.getLatestText(message, fromUsers.size(), messageCount);
            if (latest != null) {
                text = latest;
            }
            String providedTitle = provider.getTitle(message);
            if (providedTitle != null) {
                title = providedTitle;
            }
            int providedIcon = provider.getSmallIcon(message);
            if (providedIcon != 0) {
                icon = providedIcon;
            }
            Intent providedIntent = provider.getLaunchIntent(message);
            if (providedIntent != null) {
                intent = providedIntent;
            }
        }
        if (icon == 0) {
            icon = android.R.drawable.stat_notify_chat;
        }
        if (intent == null) {
            intent = new Intent();
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(appContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(appContext);
        }
        builder.setSmallIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent);
        manager.notify(NOTIFY_ID, builder.build());
    }

    /**
     * Vibrates and plays the notification sound as the settings allow, at most once a second.
     */
    public synchronized void viberateAndPlayTone(EMMessage message) {
        if (appContext == null || message == null) {
            return;
        }
        // EaseUI's notifier also returns here when the ringer is in silent mode. This stub checks
        // no ringer mode, so it vibrates and rings whatever the phone's setting.
        long now = System.currentTimeMillis();
        if (now - lastToneTime < QUIET_MILLIS) {
            return;
        }
        lastToneTime = now;
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        if (settings != null && !settings.isMsgNotifyAllowed(message)) {
            return;
        }
        if (settings == null || settings.isMsgVibrateAllowed(message)) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_PATTERN, -1);
            }
        }
        if (settings == null || settings.isMsgSoundAllowed(message)) {
            Ringtone ringtone = RingtoneManager.getRingtone(appContext,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                // EaseUI stops the ringtone after a few seconds if it is still playing; here it
                // plays to its end.
                ringtone.play();
            }
        }
    }
}
