package app.util2

import kotlin.Lazy

/**
 * [Lazy] whose cached value can be dropped with [reset]; the initializer then runs again on the next access.
 */
class ResettableLazy<out T>(private val initializer: () -> T) : Lazy<T> {
    /**
     * Null marks "not computed", so an initializer that returns null runs again on every access.
     */
    private var cached: @UnsafeVariance T? = null

    fun reset() {
        cached = null
    }

    override val value: T
        get() {
            // Not synchronized; concurrent first reads may each run the initializer.
            if (cached == null) {
                cached = initializer()
            }
            @Suppress("UNCHECKED_CAST")
            return cached as @UnsafeVariance T
        }

    override fun isInitialized(): Boolean = cached != null

    companion object {
        fun <T> create(value: () -> T): ResettableLazy<T> {
            return ResettableLazy(value)
        }
    }
}
