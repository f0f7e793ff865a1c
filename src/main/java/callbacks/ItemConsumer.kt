/*
 * Single-method callback receiving one item; as a fun interface it can be given as a lambda.
 */
package callbacks

fun interface ItemConsumer<DATA> {
    fun accept(item: DATA)
}
