package branonix.chic.com.branonix.notifications

import android.app.NotificationManager
import a.a.a.a_2
import a.a.b.g

internal class NotificationManagerProvider(private val context: NotificationScheduler) : g(), a_2 {
    /**
     * The non-null cast throws if the service lookup returns null.
     */
    override fun a(): Any = context.getSystemService("notification") as NotificationManager
}
