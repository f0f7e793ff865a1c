/*
 * Maps Kotlin reflection objects to their Java counterparts through kotlin-reflect's internal
 * implementation classes. Callables use the internal caller's member, cast with as?, so a member
 * of the wrong kind yields null instead of throwing.
 */
package app.reflect

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl

val <T> KFunction<T>.javaConstructor: Constructor<T>?
	get() = asKCallableImpl()?.caller?.member as? Constructor<T>

val KProperty<*>.javaField: Field?
	get() = asKPropertyImpl()?.javaField

val KProperty<*>.javaGetter: Method?
	get() = getter.javaMethod

val KFunction<*>.javaMethod: Method?
	get() = asKCallableImpl()?.caller?.member as? Method

val KMutableProperty<*>.javaSetter: Method?
	get() = setter.javaMethod

/**
 * The cast throws ClassCastException for any KType that is not a KTypeImpl; a null Java type falls
 * back to rn.u_2.f.
 */
val KType.javaType: Type
	get() = (this as KTypeImpl).javaType ?: rn.u_2.f(this)
