/*
 * Wraps a cached value with its metadata map and derives its content type and validity from the
 * "mime_type", "valid" and "timestamp" keys.
 */
package app.cache2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.Serializable

data class CacheEntry<T>(val entry: T, val metadata: Map<String, Serializable?>?) {
    val contentType: MediaType? =
        (metadata?.get("mime_type") as? String)?.toMediaTypeOrNull()

    val isValid: Boolean
        get() {
            val status = (metadata?.get("valid") as? Boolean)
            return if (status != null) {
                val timestamp = (metadata?.get("timestamp") as? Long)
                // Valid only when the flag is true and the timestamp is -1 (never expires) or
                // still ahead of now; a missing or non-Long timestamp counts as expired.
                return ((timestamp != null) && (timestamp == -1L || timestamp > System.currentTimeMillis())) && status
            } else { false }
        }
}
