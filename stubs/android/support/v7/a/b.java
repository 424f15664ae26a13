// Stand-in for the support library's R.attr: the alpha attr id, from com.chic.whitelight.R.
package android.support.v7.a;

import com.chic.whitelight.R;

public final class b {
    public static final int p = R.attr.alpha;
}
