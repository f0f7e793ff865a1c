package app.database

import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicBoolean
import u4.k_2

abstract class SharedSQLiteStatement(private val database: RoomDatabase) {
    /**
     * Built on first use, so createQuery isn't called during construction.
     */
    private val cachedStatement = lazy { this.createNewStatement() }
    private val inUse = AtomicBoolean(false)

    private fun createNewStatement(): k_2 = database.f(createQuery())
    private fun getCachedStatement(): k_2 = cachedStatement.value

    private fun selectStatement(canUseCached: Boolean): k_2 {
        return if (canUseCached) getCachedStatement() else createNewStatement()
    }

    // Hands out the cached statement unless it is already in use, then a fresh one.
    open fun acquire(): k_2 {
        assertNotMainThread()
        // Only the caller that flips inUse from false gets the shared statement; concurrent
        // callers get an uncached one.
        return selectStatement(inUse.compareAndSet(false, true))
    }

    protected open fun assertNotMainThread() {
        database.c()
    }

    protected abstract fun createQuery(): String

    open fun release(statement: k_2) {
        // Releasing a fresh statement leaves inUse unchanged; this check also creates the cached
        // statement if it doesn't exist yet.
        if (statement === getCachedStatement()) {
            inUse.set(false)
        }
    }
}
