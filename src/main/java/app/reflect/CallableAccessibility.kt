/*
 * Reports whether every JVM member behind a Kotlin callable has its accessible flag set, using
 * this package's Java reflection extensions to find fields, accessors, methods, default-argument
 * callers and constructors.
 */
package app.reflect

import java.lang.reflect.AccessibleObject
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl

/**
 * A missing member counts as accessible, because a null flag is not equal to false.
 * KMutableProperty is tested before KProperty because it is a subtype and would otherwise never
 * match. Unknown callable kinds throw.
 */
fun checkAccessible(callable: KCallable<*>): Boolean = when (callable) {
	is KMutableProperty<*> ->
		callable.javaField?.isAccessible != false
				&& callable.javaGetter?.isAccessible != false
				&& callable.javaSetter?.isAccessible != false
	is KProperty<*> -> callable.javaField?.isAccessible != false
			&& callable.javaGetter?.isAccessible != false
	is KProperty.Getter<*> ->
		callable.property.javaField?.isAccessible != false
				&& callable.javaMethod?.isAccessible != false
	is KMutableProperty.Setter<*> ->
		callable.property.javaField?.isAccessible != false
				&& callable.javaMethod?.isAccessible != false
	is KFunction<*> ->
		callable.javaMethod?.isAccessible != false
				&& (callable.asKCallableImpl()?.defaultCaller?.member as? AccessibleObject)?.isAccessible != false
				&& callable.javaConstructor?.isAccessible != false
	else -> throw UnsupportedOperationException("Unknown callable: $callable (${callable::class.java})")
}
