/*
 * An empty holder with no members; the byte constructor only calls the private one and ignores its
 * argument.
 */
package branonix.chic.com.branonix.notifications;

// Static companion holder of NotificationScheduler
public final class NotificationSchedulerCompanion {
    private NotificationSchedulerCompanion() {
    }

    public NotificationSchedulerCompanion(byte marker) {
        this();
    }
}
