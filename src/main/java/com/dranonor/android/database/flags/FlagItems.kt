package com.dranonor.android.database.flags

/**
 * An item whose local flags FlagRepository keeps, looked up by [objectId].
 */
interface FlaggableItem {
    val objectId: String
}

/** An item with a read state of its own, used when no READ flag is stored. */
interface ReadableItem : FlaggableItem {
    val read: Boolean
}

/** An item with a picked state of its own, used when no PICKED flag is stored. */
interface PickableItem : FlaggableItem {
    val picked: Boolean
}

/** An item with a status of its own, used when no STATUS flag is stored. */
interface StatusItem : FlaggableItem {
    val status: Int
}

/** A stored document, whose flags also keep the volume it lives in. */
interface Document : FlaggableItem {
    val objectVolumeId: String?
}
