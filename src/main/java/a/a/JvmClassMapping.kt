/*
 * Gives a Kotlin class reference the Java class used for boxed values. Java callers reach it as
 * the static getJavaObjectType in the JvmClassMappingKt facade, as the tests do.
 */
@file:JvmName("JvmClassMappingKt")

package a.a

import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Character as JavaCharacter
import java.lang.Double as JavaDouble
import java.lang.Float as JavaFloat
import java.lang.Integer as JavaInteger
import java.lang.Long as JavaLong
import java.lang.Short as JavaShort
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

// Primitive classes are swapped for their boxed wrapper classes; any other class is returned as is.
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    @JvmName("getJavaObjectType")
    get() {
        // The cast throws ClassCastException for a KClass that is not a
        // ClassBasedDeclarationContainer; jClass is the Java class behind the reference.
        val result = (this as ClassBasedDeclarationContainer).jClass
        if (result.isPrimitive) {
            // For int::class the name is "int", so Integer is returned. "void" is also primitive
            // but matches no branch, so it falls through and is returned unchanged.
            when(result.name) {
                "boolean" -> return JavaBoolean::class.java as Class<T>
                "char"    -> return JavaCharacter::class.java as Class<T>
                "byte"    -> return JavaByte::class.java as Class<T>
                "short"   -> return JavaShort::class.java as Class<T>
                "int"     -> return JavaInteger::class.java as Class<T>
                "float"   -> return JavaFloat::class.java as Class<T>
                "long"    -> return JavaLong::class.java as Class<T>
                "double"  -> return JavaDouble::class.java as Class<T>
            }
        }
        return result as Class<T>
    }
