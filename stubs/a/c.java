// Stand-in for the Kotlin runtime's lazy() factory, handing on to kotlin-stdlib.
package a;

import a.a.a.a_2;

import kotlin.LazyKt;

public final class c {
    private c() {
    }

    public static b_2 a(a_2 initializer) {
        return new b_2(LazyKt.lazy(initializer::a));
    }
}
