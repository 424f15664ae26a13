package android.support.v7.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.ai;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Loads color state lists with theme support before API 23 and caches them per context.
 */
public final class b {
    private static final ThreadLocal a = new ThreadLocal();
    /**
     * Weak keys let a context's entries go once the context is unreachable, and every access holds
     * lock c.
     */
    private static final WeakHashMap b = new WeakHashMap(0);
    private static final Object c = new Object();

    public static ColorStateList a(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList csl = d(context, resId);
        if (csl != null) {
            return csl;
        }
        csl = c(context, resId);
        if (csl != null) {
            synchronized (c) {
                SparseArray<c> entries = (SparseArray) b.get(context);
                if (entries == null) {
                    entries = new SparseArray();
                    b.put(context, entries);
                }
                entries.append(resId, new c(csl, context.getResources().getConfiguration()));
            }
            return csl;
        }
        return android.support.v4.content.a_2.b(context, resId);
    }

    public static Drawable b(Context context, int resId) {
        return ai.a().a(context, resId);
    }

    private static ColorStateList c(Context context, int resId) {
        Resources r = context.getResources();
        // One TypedValue per thread avoids an allocation on each lookup without sharing it across
        // threads.
        TypedValue value = (TypedValue) a.get();
        if (value == null) {
            value = new TypedValue();
            a.set(value);
        }
        // References are resolved, so the type checked below is that of the final value.
        r.getValue(resId, value, true);
        // Plain color values are left to the framework
        boolean inColorStateList = value.type >= 28 && value.type <= 31;
        if (inColorStateList) {
            return null;
        }
        Resources r2 = context.getResources();
        XmlResourceParser parser = r2.getXml(resId);
        try {
            return a_2.a(r2, parser, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        } finally {
            parser.close();
        }
    }

    private static ColorStateList d(Context context, int resId) {
        ColorStateList colorStateList = null;
        synchronized (c) {
            SparseArray<c> entries = (SparseArray) b.get(context);
            if (entries != null) {
                if (entries.size() > 0) {
                    c entry = (c) entries.get(resId);
                    if (entry != null) {
                        // An entry built under another configuration is dropped and inflated
                        // again.
                        if (entry.b.equals(context.getResources().getConfiguration())) {
                            colorStateList = entry.a;
                        } else {
                            entries.remove(resId);
                        }
                    }
                }
            }
        }
        return colorStateList;
    }
}
