package com.dranonor.android.database.flags

import androidx.room.RoomDatabase
import dao.FlagDao

/**
 * Maintains table of flags, i.e objects programmatically tagged by a specific event.
 */
abstract class FlagDatabase : RoomDatabase() {
    /**
     * Single access point to the flag table; every FlagRepository read and write goes through this
     * DAO.
     */
    abstract fun flagDao(): FlagDao
}
