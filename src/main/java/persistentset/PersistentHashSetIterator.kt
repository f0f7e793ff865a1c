package persistentset

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import persistentset.a_2

/**
 * An [Iterator] over the elements of a [PersistentHashSet] in insertion order.
 *
 * @param nextElement The element to be returned first.
 * @param map The set elements mapped to [a_2] instances.
 */
internal open class PersistentHashSetIterator<E>(
    private var nextElement: Any?,
    private val map: Map<E, a_2>,
) : Iterator<E> {

    /**
     * Iteration ends after map.size elements, so the link read after the last element is never
     * returned.
     */
    private var count = 0

    private fun ensureHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    override fun hasNext(): Boolean {
        return count < map.size
    }

    /**
     * The current element is looked up to find its successor; if its hash changed after insertion,
     * the lookup misses and ConcurrentModificationException is thrown.
     */
    override fun next(): E {
        ensureHasNext()
        val result = nextElement
        count++
        @Suppress("UNCHECKED_CAST")
        nextElement = map[nextElement as E]?.c() ?: throw ConcurrentModificationException(
            "Hash code of an element ($nextElement) has changed after it was added to the " +
                "persistent set."
        )
        @Suppress("UNCHECKED_CAST")
        return result as E
    }
}
