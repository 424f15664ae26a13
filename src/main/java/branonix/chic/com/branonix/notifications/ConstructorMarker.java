package branonix.chic.com.branonix.notifications;

// Static companion holder of NotificationScheduler
public final class ConstructorMarker {
    private ConstructorMarker() {
    }

    /**
     * The byte argument is ignored and only reaches the private constructor.
     */
    public ConstructorMarker(byte marker) {
        this();
    }
}
