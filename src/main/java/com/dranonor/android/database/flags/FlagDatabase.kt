package com.dranonor.android.database.flags

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Maintains table of flags, i.e objects programmatically tagged by a specific event.
 */
@Database(entities = [Flag::class], version = 1, exportSchema = false)
@TypeConverters(FlagConverters::class)
abstract class FlagDatabase : RoomDatabase() {
    /**
     * Single access point to the flag table; every FlagRepository read and write goes through this
     * DAO.
     */
    abstract fun flagDao(): FlagDao
}
