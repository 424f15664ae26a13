// Stand-in for the Kotlin runtime's null and equality checks (Intrinsics), handing on to kotlin-stdlib.
package a.a.b;

import kotlin.jvm.internal.Intrinsics;

public final class f {
    private f() {
    }

    /** Throws when the parameter named by name is null. */
    public static void b(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws when the expression described by expression gave null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
