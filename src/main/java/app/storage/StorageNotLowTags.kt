package app.storage

import work.WorkLogger

/**
 * Log tag for the storage-not-low tracker, built with the shared work logging prefix.
 */
internal val tag: String = WorkLogger.tagWithPrefix("StorageNotLowTracker")
