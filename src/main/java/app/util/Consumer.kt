/*
 * Single-method callback that receives one value of type T.
 */
package app.util

interface Consumer<T> {
    fun accept(value: T)
}
