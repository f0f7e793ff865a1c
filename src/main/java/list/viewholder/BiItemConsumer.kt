/*
 * Callback that receives two values, possibly of different types, together.
 */
package list.viewholder

interface BiItemConsumer<T, U> {
    fun accept(item: T, item2: U)
}
