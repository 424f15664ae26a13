// Stand-in for the Kotlin runtime's KProperty, a reference to a property.
package a.b;

public interface d {
}
