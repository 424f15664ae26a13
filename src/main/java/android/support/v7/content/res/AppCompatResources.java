/*
 * Looks up color state lists, keeping a cache per context on platforms older than API 23, and
 * passes drawable lookups to AppCompatDrawableManager. getColorStateList checks the cache first,
 * then inflates the XML through AppCompatColorStateListInflater with the context's theme. It
 * stores the result together with the configuration it was made under. A cached entry is reused
 * only while the context's configuration still equals that one. When inflation yields null, as for
 * plain color values or a failed parse, it falls back to ContextCompat and caches nothing.
 */
package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class AppCompatResources {
    /**
     * One TypedValue per thread, reused by inflateColorStateList so that a new object is not
     * allocated on each call.
     */
    private static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    /**
     * Weak keys let a context's entries go once the context is unreachable, and every access holds
     * sColorStateCacheLock.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> sColorStateCaches = new WeakHashMap<>(0);
    private static final Object sColorStateCacheLock = new Object();

    public static ColorStateList getColorStateList(Context context, int resId) {
        // From API 23 the context's own getColorStateList is returned directly, and the cache is
        // neither read nor written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }
        ColorStateList csl = getCachedColorStateList(context, resId);
        if (csl != null) {
            return csl;
        }
        csl = inflateColorStateList(context, resId);
        if (csl != null) {
            synchronized (sColorStateCacheLock) {
                SparseArray<ColorStateListCacheEntry> entries = sColorStateCaches.get(context);
                if (entries == null) {
                    entries = new SparseArray<>();
                    sColorStateCaches.put(context, entries);
                }
                // The configuration is saved so that getCachedColorStateList can drop this entry
                // after a change such as a rotation or a new locale.
                entries.append(resId, new ColorStateListCacheEntry(csl, context.getResources().getConfiguration()));
            }
            return csl;
        }
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        Resources r = context.getResources();
        TypedValue value = TL_TYPED_VALUE.get();
        if (value == null) {
            value = new TypedValue();
            TL_TYPED_VALUE.set(value);
        }
        // resolveRefs is true, so a reference to another resource is followed to its final value
        // before the type is checked.
        r.getValue(resId, value, true);
        // Plain color values are left to the framework
        boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
        if (isColorInt) {
            return null;
        }
        // Anything that is not a color int is read as an XML file; a parse failure is logged and
        // returns null so the caller falls back.
        XmlResourceParser parser = r.getXml(resId);
        try {
            return AppCompatColorStateListInflater.createFromXml(r, parser, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        } finally {
            parser.close();
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        ColorStateList colorStateList = null;
        synchronized (sColorStateCacheLock) {
            SparseArray<ColorStateListCacheEntry> entries = sColorStateCaches.get(context);
            if (entries != null) {
                if (entries.size() > 0) {
                    ColorStateListCacheEntry entry = entries.get(resId);
                    if (entry != null) {
                        // A stale entry is removed rather than returned; the caller then inflates
                        // a fresh list and appends it.
                        if (entry.configuration.equals(context.getResources().getConfiguration())) {
                            colorStateList = entry.value;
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
