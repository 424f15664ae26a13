// Stand-in for the support library's ColorStateListCacheEntry: a list and the configuration it was built under.
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

final class c {
    final ColorStateList a;
    final Configuration b;

    c(ColorStateList list, Configuration configuration) {
        this.a = list;
        this.b = configuration;
    }
}
