/*
 * Part of the Firestore stand-in (stubs/): turns the values that the app writes (maps, lists, numbers,
 * its model objects) into stored document fields, and stored fields back into the app's model classes
 * through their no-argument constructor, setters and public fields, honouring @Exclude and
 * @IgnoreExtraProperties.
 */
package com.google.firebase.firestore

import android.util.Log
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

internal object DocumentMapper {
    private const val TAG = "Firestore"

    /** The fields of a document given as a map or as an object. */
    @Suppress("UNCHECKED_CAST")
    fun fields(data: Any): Map<String, Any?> =
        encode(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Invalid document data: $data")

    fun copy(fields: Map<String, Any?>): MutableMap<String, Any?> =
        fields.entries.associateTo(LinkedHashMap()) { (name, value) -> name to copyValue(value) }

    @Suppress("UNCHECKED_CAST")
    private fun copyValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> copy(value as Map<String, Any?>)
        is List<*> -> value.map { copyValue(it) }
        else -> value
    }

    fun encode(value: Any?): Any? = when (value) {
        // Short and Byte are widened to Long here, and any other Number type, such as BigDecimal,
        // becomes a Double. The Firestore mapper instead rejects numbers that are not int, long,
        // float or double.
        null, is String, is Boolean, is Long, is Double, is Date, is FieldValue -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to encode(v) }
        is Collection<*> -> value.map { encode(it) }
        is Array<*> -> value.map { encode(it) }
        else -> encodeObject(value)
    }

    private fun encodeObject(value: Any): Map<String, Any?> {
        val fields = LinkedHashMap<String, Any?>()
        for (field in value.javaClass.fields) {
            if (!Modifier.isStatic(field.modifiers) && !field.isAnnotationPresent(Exclude::class.java)) {
                fields[field.name] = encode(field.get(value))
            }
        }
        for (method in value.javaClass.methods) {
            val name = propertyName(method) ?: continue
            fields[name] = encode(method.invoke(value))
        }
        return fields
    }

    private fun propertyName(getter: Method): String? {
        if (Modifier.isStatic(getter.modifiers) || getter.parameterCount != 0 ||
            getter.declaringClass == Any::class.java || getter.isAnnotationPresent(Exclude::class.java)) return null
        val prefix = listOf("get", "is").firstOrNull {
            getter.name.length > it.length && getter.name.startsWith(it) && getter.name[it.length].isUpperCase()
        } ?: return null
        return getter.name.substring(prefix.length).replaceFirstChar { it.lowercaseChar() }
    }

    fun <T> toObject(fields: Map<String, Any?>, valueType: Class<T>): T = valueType.cast(decode(fields, valueType))

    private fun decode(value: Any?, type: Type): Any? {
        if (value == null) return null
        if (type is WildcardType) return decode(value, type.upperBounds[0])
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            val arguments = type.actualTypeArguments
            return when {
                Map::class.java.isAssignableFrom(raw) -> (value as? Map<*, *> ?: fail(value, raw)).entries
                    .associateTo(LinkedHashMap()) { (k, v) -> k.toString() to decode(v, arguments[1]) }
                Collection::class.java.isAssignableFrom(raw) -> (value as? List<*> ?: fail(value, raw))
                    .map { decode(it, arguments[0]) }
                else -> decode(value, raw)
            }
        }
        val target = type as? Class<*> ?: return value
        return when (target) {
            Any::class.java -> value
            String::class.java -> value as? String ?: fail(value, target)
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> value as? Boolean ?: fail(value, target)
            // A Long outside the Int range wraps here (3000000000 gives -1294967296), whereas the
            // Firestore mapper throws for a value out of the 32-bit range.
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> number(value, target).toInt()
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> number(value, target).toLong()
            Double::class.javaObjectType, Double::class.javaPrimitiveType -> number(value, target).toDouble()
            Float::class.javaObjectType, Float::class.javaPrimitiveType -> number(value, target).toFloat()
            Date::class.java -> value as? Date ?: fail(value, target)
            else -> when {
                target.isEnum -> target.enumConstants.firstOrNull { (it as Enum<*>).name == value } ?: fail(value, target)
                Map::class.java.isAssignableFrom(target) || Collection::class.java.isAssignableFrom(target) -> value
                else -> decodeObject(value as? Map<*, *> ?: fail(value, target), target)
            }
        }
    }

    private fun number(value: Any, target: Class<*>) = value as? Number ?: fail(value, target)

    private fun fail(value: Any, target: Class<*>): Nothing =
        throw IllegalArgumentException("Could not deserialize: a ${value.javaClass.simpleName} can't be a ${target.simpleName}")

    private fun decodeObject(fields: Map<*, *>, target: Class<*>): Any {
        val constructor = try {
            target.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("Could not deserialize: ${target.name} has no no-argument constructor")
        }
        constructor.isAccessible = true
        val result = constructor.newInstance()
        for ((key, value) in fields) {
            val name = key.toString()
            val setterName = "set" + name.replaceFirstChar { it.uppercaseChar() }
            val setter = target.methods.firstOrNull {
                it.name == setterName && it.parameterCount == 1 && !Modifier.isStatic(it.modifiers) &&
                    !it.isAnnotationPresent(Exclude::class.java)
            }
            val field = target.fields.firstOrNull {
                it.name == name && !Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) &&
                    !it.isAnnotationPresent(Exclude::class.java)
            }
            when {
                setter != null -> setter.invoke(result, decode(value, setter.genericParameterTypes[0]))
                field != null -> field.set(result, decode(value, field.genericType))
                !target.isAnnotationPresent(IgnoreExtraProperties::class.java) ->
                    Log.w(TAG, "No setter or field for $name found on class ${target.name}")
            }
        }
        return result
    }
}
