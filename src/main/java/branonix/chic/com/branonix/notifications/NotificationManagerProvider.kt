/*
 * Supplies the system NotificationManager on demand, fetched from the scheduler on each call
 * rather than cached.
 */
package branonix.chic.com.branonix.notifications

import android.app.NotificationManager
import android.content.Context
import kotlin.jvm.internal.Lambda

internal class NotificationManagerProvider(private val context: NotificationScheduler) : Lambda<NotificationManager>(0), () -> NotificationManager {
    /**
     * A null service lookup makes this cast throw instead of returning null.
     */
    override fun invoke(): NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
