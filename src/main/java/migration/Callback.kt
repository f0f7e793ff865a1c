/*
 * Hook for newly created databases; the default implementation does nothing.
 */
package migration

import androidx.sqlite.db.SupportSQLiteDatabase

interface Callback {
    fun onCreate(db: SupportSQLiteDatabase) {}
}
