// Stand-in for the Kotlin runtime's Function0: a function of no arguments.
package a.a.a;

public interface a_2 {
    Object a();
}
