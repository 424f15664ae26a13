// Stand-in for the Kotlin runtime's Lazy: a value computed once, on first use, and kept.
package a;

import kotlin.Lazy;

public final class b_2 {
    private final Lazy<?> lazy;

    b_2(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object a() {
        return lazy.getValue();
    }
}
