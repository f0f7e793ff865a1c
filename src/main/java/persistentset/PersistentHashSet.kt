package persistentset

import kotlin.collections.AbstractSet
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import persistentset.a_2
import kotlinx.collections.immutable.internal.EndOfChain

/**
 * An immutable set implementing [PersistentSet].
 * The set is implemented as a map of its elements. Each element also has a pointer to the previous
 * and next elements in order to maintain the insertion order.
 *
 * @param first The first element in the set.
 * @param last The last element in the set.
 * @param map A [PersistentHashMap] of the set elements mapped to [a_2] instances.
 */
internal class PersistentHashSet<E>(
    private val first: Any?,
    private val last: Any?,
    private val map: PersistentHashMap<E, a_2>,
) : AbstractSet<E>(), PersistentSet<E> {

    companion object {
        /**
         * One shared empty instance serves every element type; the unchecked cast in empty() holds
         * because an empty set never yields an element.
         */
        private val EMPTY = PersistentHashSet<Any?>(EndOfChain.a, EndOfChain.a, PersistentHashMap.g.a())

        /**
         * Returns the shared empty set.
         */
        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentSet<E> = EMPTY as PersistentHashSet<E>
    }

    /**
     * Adding an element that is already present keeps its original position and returns this same
     * instance.
     */
    override fun add(element: E): PersistentSet<E> {
        // If an element is already in the set, return the same set instance.
        if (map.containsKey(element)) return this

        // A lone element is both first and last, so an empty set has no neighbour to relink.
        if (isEmpty()) {
            // If the set is empty, add the new element to it.
            val updatedMap = map.u(element, a_2())
            return PersistentHashSet(element, element, updatedMap)
        } else {
            // If the set is not empty, change the last element
            // to point to the new element (end of the list).
            @Suppress("UNCHECKED_CAST")
            val last = this.last as E
            // The non-null assertion relies on last always being a key of a non-empty set.
            val mapEntry = map[last]!!
            // The old last entry is rewritten to point at the new element, which is then added
            // with the old last as its neighbour.
            val updatedMap = map.u(last, mapEntry.e(element)).u(element, a_2(last))
            return PersistentHashSet(this.first, element, updatedMap)
        }
    }

    override val size: Int get() = map.size
    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentHashSetIterator(first, map)

    /**
     * Removing an absent element returns this same instance. Otherwise its neighbours are relinked
     * to each other, and first or last moves only when the removed element sat at that end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): PersistentSet<E> {
        // If there is no such element in the set, return the same set instance.
        val mapEntry = map[element] ?: return this

        // Remove the mapping for the specified element.
        var updatedMap = map.w(element)

        // Relink the neighbours of the removed element.
        if (mapEntry.b()) {
            // The neighbour is looked up in the already-shrunk map; it is still there because only
            // the removed element was deleted.
            val previousEntry = updatedMap[mapEntry.d() as E]!!
            updatedMap = updatedMap.u(mapEntry.d() as E, previousEntry.e(mapEntry.c()))
        }
        if (mapEntry.a()) {
            val nextEntry = updatedMap[mapEntry.c() as E]!!
            updatedMap = updatedMap.u(mapEntry.c() as E, nextEntry.f(mapEntry.d()))
        }
        val newFirst = if (!mapEntry.b()) mapEntry.c() else first
        val newLast = if (!mapEntry.a()) mapEntry.d() else last
        return PersistentHashSet(newFirst, newLast, updatedMap)
    }
}
