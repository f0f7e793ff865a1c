package app.util2

/**
 * Moves an existing item to an index. Notice that this will check if the item is on the list.
 *
 * If it does not exist, nothing will happen.
 */
fun <T> MutableList<T>.moveToIndex(item: T, index: Int): Boolean {
    // For a 3-item list only indices 0..2 are accepted. After removal, add still accepts index 2
    // as the end.
    return if (contains(item) && size > index && index >= 0) {
        remove(item)
        add(index, item)
        // The result is true once the item sits at the requested index.
        true
    } else {
        false
    }
}

/**
 * Moves an existing item to the first index on the list. Notice that this will check if the item is on the list.
 *
 * If it does not exist, nothing will happen.
 */
fun <T> MutableList<T>.moveToFront(item: T): Boolean {
    return moveToIndex(item, 0)
}
