// Stand-in for the Kotlin runtime's PropertyReference: a property of owner, by name and JVM signature.
package a.a.b;

import a.b.b;
import a.b.d;

public class j implements d {
    private final b<?> owner;
    private final String name;
    private final String signature;

    public j(b<?> owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
