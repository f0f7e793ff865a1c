/*
 * Builds keys from a class's canonical name, a dot and the key.
 */
package app.util2

fun Class<*>.qualifiedKey(key: String): String {
    return "$canonicalName.$key"
}

@JvmName("qualifiedKeyOf")
fun qualifiedKey(cls: Class<*>, key: String): String = cls.qualifiedKey(key)
