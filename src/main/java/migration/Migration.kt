package migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A migration always has a start and end version.
 */
abstract class Migration(
        @JvmField val startVersion: Int,
        @JvmField val endVersion: Int) {

    /**
     * Performs the migration.
     *
     * @param db The database.
     */
    abstract fun migrate(db: SupportSQLiteDatabase)

}
