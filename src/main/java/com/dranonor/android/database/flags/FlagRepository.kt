/*
 * Reads and writes per-item flags (picked, read, status) in the Room flag table, falling back to
 * the item's own value when no row exists. Writes go through saveFlag or insertFlag, which build
 * an unsynced Flag stamped with the current date. markRead later sets only the synced column for
 * the same key. deleteByType and clear remove the rows of one type or all rows.
 */
package com.dranonor.android.database.flags

import com.dranonor.android.Clearable
import java.util.Date

class FlagRepository(
    private val database: FlagDatabase
) : Clearable {

    enum class Action(val value: String) {
        PICKED("picked"),
        READ("read"),
        NEW("new"),
        STATUS("status")
    }

    enum class Type(val value: String) {
        OFFER("offer"),
        MESSAGES("inbox"),
        DOCUMENTS("document"),
        NOTES("note"),
        MEDICATION_REMINDER_OCCURRENCE("medicationReminderOccurrence")
    }

    /**
     * A stored row always wins over the item: if item.read is true but the row has status 0, the
     * result is false. The default is used only when no row exists.
     */
    private fun isFlagSet(action: Action, type: Type, item: FlaggableItem, defaultValue: Boolean) =
        findFlag(action, type, item)?.isActive ?: defaultValue

    private fun findFlag(action: Action, type: Type, item: FlaggableItem) =
        database
            .flagDao()
            .find(action.value, type.value, item.objectId)

    fun isRead(type: Type, item: ReadableItem) = isFlagSet(Action.READ, type, item, item.read)

    fun isPicked(type: Type, item: PickableItem) = isFlagSet(Action.PICKED, type, item, item.picked)

    /**
     * The boolean is stored as status 1 or 0 through Flag.toInt.
     */
    fun setPicked(type: Type, item: FlaggableItem, activated: Boolean) {
        saveFlag(Action.PICKED, type, item, Flag.toInt(activated))
    }

    fun setRead(type: Type, item: FlaggableItem, activated: Boolean) {
        saveFlag(Action.READ, type, item, Flag.toInt(activated))
    }

    /**
     * Sets isSynced to true for the read flag's key and leaves its status unchanged.
     */
    fun markRead(type: Type, item: FlaggableItem) = markSynced(Action.READ, type, item)

    /**
     * Every write resets isSynced to false and stamps the current time. objectVolumeId is filled
     * only when the item is a Document and is null otherwise.
     */
    private fun saveFlag(action: Action, type: Type, item: FlaggableItem, status: Int) {
        database.flagDao()
            .insert(
                Flag(
                    action.value,
                    type.value,
                    item.objectId,
                    status,
                    false,
                    Date(),
                    (item as? Document)?.objectVolumeId
                )
            )
    }

    private fun markSynced(action: Action, type: Type, item: FlaggableItem) {
        database.flagDao().markSynced(action.value, type.value, item.objectId, true)
    }

    fun deleteByType(type: Type) {
        database.flagDao().deleteByType(type.value)
    }

    override fun clear() {
        database.flagDao().deleteAll()
    }

    /**
     * Returns the stored STATUS flag's raw status when a row exists, otherwise the item's own
     * status, without applying the isActive mapping.
     */
    fun getStatus(type: Type, value: StatusItem): Int =
        findFlag(Action.STATUS, type, value)?.status ?: value.status

    /**
     * Keys the row by a raw object id string instead of an item, so objectVolumeId is always null.
     */
    fun insertFlag(action: Action, type: Type, value: String, status: Int) {
        database.flagDao()
            .insert(
                Flag(action.value, type.value, value, status, false, Date(), null)
            )
    }
}
