/*
 * Wraps a context to create the notification channel, to build and post notifications that open
 * MainActivity, and to schedule a repeating daily alarm that broadcasts to AlarmReceiver. On API
 * 26 and later the constructor registers the high-importance channel, so the channel that
 * buildNotification names exists once an instance has been made. The NotificationManager is
 * fetched lazily on first use and then shared by the channel setup and showNotification.
 * AlarmBootReceiver calls scheduleDailyAlarm after boot, and AlarmReceiver calls buildNotification
 * and then showNotification when the alarm fires.
 */
package branonix.chic.com.branonix.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.chic.base.MainActivity;
import com.chic.whitelight.R;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NotificationScheduler extends ContextWrapper {
    /**
     * Kotlin property reference for the lazily delegated notification manager.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationScheduler.class), "mNotificationManager", "getMNotificationManager()Landroid/app/NotificationManager;"))};
    public static final NotificationSchedulerCompanion Companion = new NotificationSchedulerCompanion((byte) 0);
    /**
     * Not assigned anywhere in this class, so it stays 0, and every content PendingIntent uses
     * request code 0.
     */
    private int requestCode;
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;
    private final Context context;
    private final String tag;
    /**
     * Created on the first getValue through NotificationManagerProvider, which is given this
     * wrapper.
     */
    private final Lazy<NotificationManager> notificationManager;
    private final int alarmRequestCode;

    public NotificationScheduler(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.tag = getClass().getSimpleName();
        this.notificationManager = LazyKt.lazy(new NotificationManagerProvider(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id direct_message must match the channel id that buildNotification passes to
            // Notification.Builder on API 26 and later.
            NotificationChannel notificationChannel = new NotificationChannel("direct_message", "Direct Messages Channel", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(Color.MAGENTA);
            notificationChannel.setShowBadge(true);
            getNotificationManager().createNotificationChannel(notificationChannel);
        }
        // A fixed request code for the alarm's PendingIntent, so every scheduling call targets the
        // same broadcast.
        this.alarmRequestCode = 1;
    }

    private final NotificationManager getNotificationManager() {
        return this.notificationManager.getValue();
    }

    private final PendingIntent createPendingIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Puts MainActivity's declared parent activities under it, so back navigation from the
        // notification follows that chain.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_ONE_SHOT);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "stackBuilder.getPendingI\u2026dingIntent.FLAG_ONE_SHOT)");
        return pendingIntent;
    }

    public final Notification.Builder buildNotification(String title, String body) {
        Notification.Builder builder;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        // API 26 and later set the channel. API 16 to 25 set high priority instead, and older
        // versions set neither. All three branches cancel the notification when it is tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(), "direct_message").setContentTitle(title).setContentText(body).setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true).setContentIntent(createPendingIntent());
            Intrinsics.checkNotNullExpressionValue(builder, "Notification.Builder(app\u2026tentIntent(pendingIntent)");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder = new Notification.Builder(getApplicationContext()).setContentTitle(title).setContentText(body).setSmallIcon(R.mipmap.ic_launcher).setPriority(Notification.PRIORITY_HIGH).setAutoCancel(true).setContentIntent(createPendingIntent());
            } else {
                builder = new Notification.Builder(getApplicationContext()).setContentTitle(title).setContentText(body).setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true).setContentIntent(createPendingIntent());
            }
            Intrinsics.checkNotNullExpressionValue(builder, "if (Build.VERSION.SDK_IN\u2026(pendingIntent)\n        }");
        }
        return builder;
    }

    public final void showNotification(Notification.Builder notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The fixed id 0 makes each post replace the previous notification instead of adding
            // another.
            getNotificationManager().notify(0, notification.build());
        } else {
            // Before API 16, getNotification produces the Notification from the builder.
            getNotificationManager().notify(0, notification.getNotification());
        }
    }

    // Repeats every day at 19:00
    public final void scheduleDailyAlarm() {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        long now = System.currentTimeMillis();
        calendar.setTimeInMillis(now);
        // Seconds and milliseconds keep their current values, so the trigger falls within the
        // minute after 19:00. For example, a call at 08:15:42.300 gives 19:00:42.300.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt("19"));
        calendar.set(Calendar.MINUTE, Integer.parseInt("00"));
        // Once today's 19:00 has passed, the first alarm is tomorrow's, so it does not fire at once.
        if (calendar.getTimeInMillis() < now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(this.context, AlarmReceiver.class);
        // FLAG_UPDATE_CURRENT with the fixed request code reuses the same PendingIntent, so
        // setRepeating replaces any earlier alarm for it instead of adding a second one.
        this.alarmIntent = PendingIntent.getBroadcast(this.context, alarmRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        Log.i(tag, "Schedule Notification for " + "19" + " : " + "00");
        if (this.alarmManager != null) {
            // No alarm is set if the alarm service is unavailable.
            this.alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, this.alarmIntent);
        }
    }
}
