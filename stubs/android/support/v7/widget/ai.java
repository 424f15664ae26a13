// Stand-in for the support library's AppCompatDrawableManager, handing on to the framework.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ai {
    private static final ai INSTANCE = new ai();

    private ai() {
    }

    public static ai a() {
        return INSTANCE;
    }

    public Drawable a(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
