package util

/**
 * Runs view actions once a view that satisfies their predicate is at hand: at once when the given
 * view already does, otherwise on the first [dispatch] of such a view.
 */
class ViewDispatcher<V : Any> {

    private val pending = mutableListOf<Pair<(V?) -> Boolean?, (V) -> Unit>>()

    fun dispatchWhen(view: V?, predicate: (V?) -> Boolean?, action: (V) -> Unit) {
        if (view != null && predicate(view) == true) {
            action(view)
        } else {
            pending.add(predicate to action)
        }
    }

    fun dispatch(view: V) {
        val ready = pending.filter { (predicate, _) -> predicate(view) == true }
        pending.removeAll(ready)
        ready.forEach { (_, action) -> action(view) }
    }
}
