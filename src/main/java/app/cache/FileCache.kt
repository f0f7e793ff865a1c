/*
 * Keeps downloaded file bodies in an encrypted disk cache under the "file" name and reads them
 * back as byte arrays. storeFile writes a response body with an expiry of -1, and observeFile
 * defers readFile into a Single that emits the bytes with the entry's stored metadata or fails
 * with CacheMissException.
 */
package app.cache

import android.content.Context
import app.cache2.CacheEntry
import app.cache2.CacheMissException
import app.cache2.EncryptedDiskCache
import com.dranonor.android.Clearable
import com.google.common.io.ByteStreams
import io.reactivex.Single
import okhttp3.ResponseBody
import io.reactivex.SingleEmitter

class FileCache(context: Context, masterKeyAlias: String) : EncryptedDiskCache(context, masterKeyAlias, "file", 1, 30 * 1024 * 1024), Clearable {
    private fun readFile(fileId: String?, e: SingleEmitter<CacheEntry<ByteArray>>) {
        val entry = readEntry(fileId)
        if (entry != null) {
            // use closes the stream after copying, even when the subscriber has already disposed
            // and nothing is emitted.
            entry.first.use { stream ->
                if (!e.isDisposed) {
                    e.onSuccess(CacheEntry(ByteStreams.toByteArray(stream), entry.second))
                }
            }
        } else {
            // A missing entry is reported as an error, so callers handle a miss in onError.
            e.onError(CacheMissException())
        }
    }

    /**
     * Returns an observable that will _either_ immediately emit a cached result or report back a
     * miss.
     */
    fun observeFile(fileId: String?): Single<CacheEntry<ByteArray>> = Single.create { e: SingleEmitter<CacheEntry<ByteArray>> ->
        readFile(fileId, e)
    }

    fun storeFile(fileId: String, responseBody: ResponseBody) {
        writeEntry(fileId, responseBody, -1L)
    }

    companion object
}
