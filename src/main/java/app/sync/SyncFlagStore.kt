/*
 * Stores sync flags keyed by action, object type and optional object id, with bulk removal per
 * type or for everything.
 */
package app.sync

import com.dranonor.android.database.flags.Flag

interface SyncFlagStore {
    fun getFlag(action: String, objectType: String, objectId: String?): Flag?

    fun setFlag(action: String, objectType: String, objectId: String?, synced: Boolean)

    fun clearAll()

    fun removeFlags(objectType: String)

    fun saveFlag(flag: Flag)
}
