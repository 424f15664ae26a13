// Stand-in for the support library's TaskStackBuilder, handing on to android.app.TaskStackBuilder.
package android.support.v4.app;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

public final class bn {
    private final TaskStackBuilder builder;

    private bn(TaskStackBuilder builder) {
        this.builder = builder;
    }

    public static bn a(Context context) {
        return new bn(TaskStackBuilder.create(context));
    }

    /** Adds the parent activities of the given activity, as the manifest declares them. */
    public void a(Class<?> activity) {
        builder.addParentStack(activity);
    }

    public void a(Intent intent) {
        builder.addNextIntent(intent);
    }

    public PendingIntent a(int requestCode) {
        return builder.getPendingIntent(requestCode, PendingIntent.FLAG_ONE_SHOT);
    }
}
