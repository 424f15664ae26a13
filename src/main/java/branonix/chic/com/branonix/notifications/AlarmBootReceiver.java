/*
 * Handles broadcasts, and only for the boot-completed action builds a NotificationScheduler and
 * schedules the daily alarm again; any other action is ignored.
 */
package branonix.chic.com.branonix.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // These Kotlin checks throw at once if the system passes null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Alarms are lost on reboot, so schedule the daily one again
        if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            new NotificationScheduler(context).scheduleDailyAlarm();
        }
    }
}
