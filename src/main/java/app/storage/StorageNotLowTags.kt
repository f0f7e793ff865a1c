/*
 * Defines one log tag, prefixed by WorkManager's Logger.
 */
package app.storage

import androidx.work.Logger

internal val tag: String = Logger.tagWithPrefix("StorageNotLowTracker")
