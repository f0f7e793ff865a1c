package com.dranonor.android.database.flags

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The flag table: one row per action, object type and object id; a new flag for the same three
 * replaces the old one.
 */
@Dao
interface FlagDao {

    @Query("SELECT * FROM Flag WHERE action = :action AND objectType = :objectType AND objectId = :objectId LIMIT 1")
    fun find(action: String, objectType: String, objectId: String): Flag?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(flag: Flag)

    @Query("UPDATE Flag SET isSynced = :synced WHERE action = :action AND objectType = :objectType AND objectId = :objectId")
    fun markSynced(action: String, objectType: String, objectId: String, synced: Boolean)

    @Query("DELETE FROM Flag WHERE objectType = :objectType")
    fun deleteByType(objectType: String)

    @Query("DELETE FROM Flag")
    fun deleteAll()
}
