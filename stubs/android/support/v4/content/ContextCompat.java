// Stand-in for the support library's ContextCompat, handing on to the framework's resources.
package android.support.v4.content;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        // Ignores the theme on API 23+, unlike ContextCompat.
        return context.getResources().getColorStateList(resId);
    }
}
