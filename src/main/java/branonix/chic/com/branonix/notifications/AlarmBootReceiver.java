package branonix.chic.com.branonix.notifications;

import a.a.b.f;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Only the boot completed action schedules the alarm, and every other action is ignored.
 */
public final class AlarmBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        f.b(context, "context");
        f.b(intent, "intent");
        // Alarms are lost on reboot, so schedule the daily one again
        if (f.a((Object) intent.getAction(), (Object) "android.intent.action.BOOT_COMPLETED")) {
            new NotificationScheduler(context).scheduleDailyAlarm();
        }
    }
}
