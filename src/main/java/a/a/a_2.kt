@file:JvmName("a_2")

package a.a

import a.a.b.c
import a.b.b

// Primitive classes are swapped for their boxed wrapper classes; any other class is returned as is.
@Suppress("UNCHECKED_CAST")
public val <T : Any> b<T>.a: Class<T>
    @JvmName("a")
    get() {
        val result = (this as c).a()
        if (result.isPrimitive) {
            // Only the eight value primitives are mapped; void also reports isPrimitive, matches
            // no branch and falls through unchanged.
            when(result.name) {
                "boolean" -> return java.lang.Boolean::class.java as Class<T>
                "char"    -> return java.lang.Character::class.java as Class<T>
                "byte"    -> return java.lang.Byte::class.java as Class<T>
                "short"   -> return java.lang.Short::class.java as Class<T>
                "int"     -> return java.lang.Integer::class.java as Class<T>
                "float"   -> return java.lang.Float::class.java as Class<T>
                "long"    -> return java.lang.Long::class.java as Class<T>
                "double"  -> return java.lang.Double::class.java as Class<T>
            }
        }
        // Generic types are erased, so this cast is not checked at runtime.
        return result as Class<T>
    }
