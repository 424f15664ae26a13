package com.chic.base;

import android.app.Activity;
import android.os.Bundle;

import branonix.chic.com.branonix.notifications.NotificationScheduler;

/**
 * The launcher: opening the app schedules the daily reminder alarm.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every create, including recreation, so the alarm is scheduled again each time.
        new NotificationScheduler(this).scheduleDailyAlarm();
    }
}
