/*
 * Contract for reusing objects: take one out, or hand one back.
 */
package app.util

interface Pool<T : Any> {
    fun acquire(): T?
    fun release(instance: T): Boolean
}
