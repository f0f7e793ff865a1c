package migration

import u4.g_2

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
    abstract fun migrate(db: g_2)

}
