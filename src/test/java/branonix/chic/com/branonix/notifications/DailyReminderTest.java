/*
 * Robolectric tests for the daily reminder. Each helper sends a broadcast, idles the main looper
 * so the receivers run, and then reads the shadow AlarmManager or NotificationManager. The weekday
 * is faked by statically mocking Calendar.getInstance, and the local hour by switching the JVM
 * default time zone, which the test restores afterwards.
 */
package branonix.chic.com.branonix.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.chic.base.MainActivity;
import com.chic.whitelight.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The looper must be idled before reading, or the receiver would not yet have run and the list
     * would miss its alarm.
     */
    private List<ScheduledAlarm> broadcastAndListAlarms(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private List<ScheduledAlarm> boot() {
        return broadcastAndListAlarms(new Intent(Intent.ACTION_BOOT_COMPLETED));
    }

    /** Fires the alarm that boot schedules on the given weekday and returns notification 0, if any. */
    private Notification fireAlarmOn(int dayOfWeek) throws PendingIntent.CanceledException {
        // Booting first yields the PendingIntent to fire; this relies on boot leaving at least one
        // alarm, and it takes the first.
        PendingIntent alarm = boot().get(0).operation;
        // CALLS_REAL_METHODS keeps every other static Calendar method real. The try block
        // deregisters the mock when it ends, so the faked day does not outlast this call.
        try (MockedStatic<Calendar> calendar = mockStatic(Calendar.class, CALLS_REAL_METHODS)) {
            // Only the no-argument getInstance is stubbed. Setting DAY_OF_WEEK moves the current
            // date within its week and keeps the time of day.
            calendar.when(Calendar::getInstance).thenAnswer(invocation -> {
                Calendar day = new GregorianCalendar();
                day.set(Calendar.DAY_OF_WEEK, dayOfWeek);
                return day;
            });
            // Sending and idling both happen inside the try block, because the receiver must read
            // Calendar while the mock is still active.
            alarm.send();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Id 0 is the only notification looked at; when nothing was posted the result is null,
        // which the Monday test relies on.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    /** Sets the default time zone so that the local time now is at the given hour. */
    private static void setLocalHour(int hour) {
        // This is the current hour in UTC.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is wrapped into -12..+11. For example, local hour 21 at UTC hour 3 gives
        // floorMod(30, 24) - 12 = -6, and 3 - 6 wraps to 21.
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        // "%+03d" always gives a sign and two digits, as in "GMT-06:00" or "GMT+07:00". Minutes
        // are untouched, so the local time becomes hour:mm.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @Test
    public void bootSchedulesOneDailyAlarmAtTheNextSevenPm() {
        // TimeZone.setDefault changes the whole JVM, so the original zone is saved and restored in
        // finally.
        TimeZone zone = TimeZone.getDefault();
        try {
            // In the morning the alarm is due today; in the evening, after 19:00, it is due tomorrow.
            for (int localHour : new int[]{10, 21}) {
                setLocalHour(localHour);
                boot();
                // Booting a second time must still leave one alarm, not two.
                List<ScheduledAlarm> alarms = boot();
                long now = System.currentTimeMillis();

                assertEquals("scheduling again replaces the alarm", 1, alarms.size());
                ScheduledAlarm alarm = alarms.get(0);
                // RTC fires by wall-clock time without waking the device.
                assertEquals(AlarmManager.RTC, alarm.type);
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
                // Calendar.getInstance uses the zone set for this pass, so HOUR_OF_DAY 19 means
                // 19:00 local time.
                Calendar trigger = Calendar.getInstance();
                trigger.setTimeInMillis(alarm.triggerAtTime);
                assertEquals(19, trigger.get(Calendar.HOUR_OF_DAY));
                assertEquals(0, trigger.get(Calendar.MINUTE));
                assertTrue("at " + localHour + ":00 the next 19:00 lies within a day",
                        alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
                // The alarm's saved intent must name AlarmReceiver explicitly.
                assertEquals(AlarmReceiver.class.getName(),
                        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void otherActionSchedulesNothing() {
        // The intent is aimed directly at AlarmBootReceiver, so the receiver does run; the empty
        // list shows that it ignores this action.
        Intent other = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setClass(app, AlarmBootReceiver.class);

        assertTrue(broadcastAndListAlarms(other).isEmpty());
    }

    @Test
    public void alarmNotifiesOnSundayAndWednesdayAndTheTapOpensMainActivity() throws Exception {
        String appName = app.getString(R.string.app_name);
        // Each pass ends with cancelAll, so the id 0 read on the next day sees only that day's
        // post.
        for (int day : new int[]{Calendar.SUNDAY, Calendar.WEDNESDAY}) {
            Notification notification = fireAlarmOn(day);

            assertEquals("direct_message", notification.getChannelId());
            assertEquals(appName, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            // The body text is the notification_dance string with the app name appended directly,
            // with no separator.
            assertEquals(app.getString(R.string.notification_dance) + appName,
                    notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());

            // Sending the content intent stands for a tap; the next started activity must be
            // MainActivity.
            notification.contentIntent.send();
            assertEquals(new ComponentName(app, MainActivity.class),
                    shadowOf(app).getNextStartedActivity().getComponent());
            ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }
    }

    @Test
    public void alarmOnOtherDaysPostsNothing() throws Exception {
        // On Monday the alarm fires but posts no notification, so id 0 stays empty.
        assertNull(fireAlarmOn(Calendar.MONDAY));
    }
}
