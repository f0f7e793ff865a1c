/*
 * Walks the keys by index, which is ascending key order for LongSparseArray.
 */
package app.util

import android.util.LongSparseArray

fun <T> LongSparseArray<T>.keyIterator(): LongIterator = object : LongIterator() {
    private var index = 0
    override fun nextLong() = keyAt(index++)
    override fun hasNext() = index < size()
}
