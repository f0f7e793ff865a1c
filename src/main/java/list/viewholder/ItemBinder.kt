/*
 * Single-method contract for holders that fill their views from one item of type T.
 */
package list.viewholder

interface ItemBinder<T> {
    fun bind(item: T)
}
