// Stand-in for the Kotlin runtime's KClass, the Kotlin view of a Java class.
package a.b;

public interface b<T> {
}
