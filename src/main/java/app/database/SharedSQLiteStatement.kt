/*
 * Keeps one lazily built statement for a subclass's query and lends it to one caller at a time,
 * while concurrent callers get a newly built statement. Callers pair acquire with release, passing
 * back the statement they received.
 */
package app.database

import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicBoolean
import androidx.sqlite.db.SupportSQLiteStatement

abstract class SharedSQLiteStatement(private val database: RoomDatabase) {
    private val cachedStatement = lazy { this.createNewStatement() }
    private val inUse = AtomicBoolean(false)

    /**
     * Every call builds a separate statement from createQuery through database.f.
     */
    private fun createNewStatement(): SupportSQLiteStatement = database.f(createQuery())
    private fun getCachedStatement(): SupportSQLiteStatement = cachedStatement.value

    private fun selectStatement(canUseCached: Boolean): SupportSQLiteStatement {
        return if (canUseCached) getCachedStatement() else createNewStatement()
    }

    // Hands out the cached statement unless it is already in use, then a fresh one.
    open fun acquire(): SupportSQLiteStatement {
        assertNotMainThread()
        // compareAndSet moves inUse from false to true for exactly one caller. A caller that finds
        // it already true gets a new statement, and the cached one is left to its holder.
        return selectStatement(inUse.compareAndSet(false, true))
    }

    protected open fun assertNotMainThread() {
        database.c()
    }

    protected abstract fun createQuery(): String

    open fun release(statement: SupportSQLiteStatement) {
        // The identity check means releasing a non-cached statement leaves the flag set.
        if (statement === getCachedStatement()) {
            inUse.set(false)
        }
    }
}
