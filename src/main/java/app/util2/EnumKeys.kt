/*
 * Hashes the enum class name, constant and value into one Int key.
 */
package app.util2

internal fun Enum<*>.hashKey(value: Any): Int {
    return (this.javaClass.name + "." + this + "-" + value)
            .hashCode()
}
