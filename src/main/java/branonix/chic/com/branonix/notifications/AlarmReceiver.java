/*
 * Runs when the daily alarm fires and posts a notification only on Sundays and Wednesdays. The
 * notification is titled with the app name and built and shown through NotificationScheduler. On
 * any other day it returns without notifying.
 */
package branonix.chic.com.branonix.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chic.whitelight.R;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        String message;
        // Notify only on Sundays and Wednesdays
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                // Both days build the same text: the notification_dance string followed directly
                // by the app name, with no separator added.
                message = context.getString(R.string.notification_dance) + context.getString(R.string.app_name);
                break;
            case Calendar.WEDNESDAY:
                message = context.getString(R.string.notification_dance) + context.getString(R.string.app_name);
                break;
            default:
                return;
        }
        NotificationScheduler notificationScheduler = new NotificationScheduler(context);
        String title = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(app_name)");
        // showNotification posts with the fixed id 0, so this notification replaces any earlier
        // one that is still shown.
        notificationScheduler.showNotification(notificationScheduler.buildNotification(title, message));
    }
}
