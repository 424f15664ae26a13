// Stand-in for the Kotlin runtime's Reflection: the KClass of a Java class, and property references.
package a.a.b;

import a.b.b;
import a.b.d;

public final class k {
    private k() {
    }

    public static <T> b<T> a(Class<T> javaClass) {
        return new ClassReference<>(javaClass);
    }

    public static d a(j property) {
        return property;
    }

    private static final class ClassReference<T> implements b<T>, c {
        private final Class<T> javaClass;

        ClassReference(Class<T> javaClass) {
            this.javaClass = javaClass;
        }

        @Override
        public Class<?> a() {
            return javaClass;
        }
    }
}
