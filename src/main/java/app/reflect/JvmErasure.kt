/*
 * Computes the JVM erasure of a Kotlin classifier or type. A class erases to itself. A type
 * parameter erases to its first bound that is a real class, else to its first bound, else to Any.
 */
package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

val KClassifier.jvmErasure: KClass<*>
	get() = when (this) {
		is KClass<*> -> this
		is KTypeParameter -> (upperBounds.firstOrNull { upperBound ->
			val c = (upperBound as KTypeImpl).type.constructor.run { declarationDescriptor as? ClassDescriptor }
			// Interfaces and annotation classes are skipped, so <T : Comparable<T>, Number> erases
			// to Number. A type-parameter bound has no ClassDescriptor and is skipped here too,
			// though it can still be picked as the first-bound fallback and then erased
			// recursively.
			c != null && c.kind != ClassKind.INTERFACE && c.kind != ClassKind.ANNOTATION_CLASS
		} ?: upperBounds.firstOrNull())?.jvmErasure ?: Any::class
		else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
	}

/**
 * A type without a classifier throws instead of returning a class.
 */
val KType.jvmErasure: KClass<*>
	get() = classifier?.jvmErasure ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
