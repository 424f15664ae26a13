// Stand-in for the Kotlin runtime's Lambda, the base class of compiled lambdas.
package a.a.b;

public abstract class g {
}
