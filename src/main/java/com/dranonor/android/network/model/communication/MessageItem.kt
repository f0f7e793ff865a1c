package com.dranonor.android.network.model.communication

/**
 * A message of the inbox: its key and whether it has been read.
 */
interface MessageItem {
    val key: String
    val readState: Boolean
}
