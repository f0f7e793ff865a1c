/*
 * SimplePool in which each acquire and release holds one private lock, so calls from different
 * threads run one at a time.
 */
package app.util

open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    private val lock = Any()
}
