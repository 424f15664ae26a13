// Stand-in for the Kotlin runtime's ClassBasedDeclarationContainer: a declaration container backed by a Java class.
package a.a.b;

public interface c {
    Class<?> a();
}
