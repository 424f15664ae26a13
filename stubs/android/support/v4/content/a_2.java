// Stand-in for the support library's ContextCompat, handing on to the framework's resources.
package android.support.v4.content;

import android.content.Context;
import android.content.res.ColorStateList;

public final class a_2 {
    private a_2() {
    }

    public static ColorStateList b(Context context, int resId) {
        return context.getResources().getColorStateList(resId);
    }
}
