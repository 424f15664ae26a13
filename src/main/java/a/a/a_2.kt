@file:JvmName("a_2")

package a.a

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

// Primitive classes are swapped for their boxed wrapper classes; any other class is returned as is.
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.a: Class<T>
    @JvmName("a")
    get() {
        val result = (this as ClassBasedDeclarationContainer).jClass
        if (result.isPrimitive) {
            // Only the eight value primitives are mapped; void also reports isPrimitive, matches
            // no branch and falls through unchanged.
            when(result.name) {
                "boolean" -> return Boolean::class.javaObjectType as Class<T>
                "char"    -> return Char::class.javaObjectType as Class<T>
                "byte"    -> return Byte::class.javaObjectType as Class<T>
                "short"   -> return Short::class.javaObjectType as Class<T>
                "int"     -> return Int::class.javaObjectType as Class<T>
                "float"   -> return Float::class.javaObjectType as Class<T>
                "long"    -> return Long::class.javaObjectType as Class<T>
                "double"  -> return Double::class.javaObjectType as Class<T>
            }
        }
        // Generic types are erased, so this cast is not checked at runtime.
        return result as Class<T>
    }
