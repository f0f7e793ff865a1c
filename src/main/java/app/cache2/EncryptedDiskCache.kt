/*
 * Abstract cache that stores response bodies in an encrypted DiskCache, keyed by the SHA-256 hex
 * of the caller's key. Each entry has two streams: the body at index 0 and a Java-serialized
 * HashMap of metadata at index 1. diskCache is null when the alias is empty or opening fails, and
 * every method then does nothing or returns null. Failures are logged rather than thrown.
 */
package app.cache2

import android.content.Context
import android.util.Pair
import app.ids.DiskCache
import app.ids.StorageFileFactory
import app.util2.sha256Hex
import com.dranonor.android.core.utils.exception.Anomaly
import com.google.common.io.ByteStreams
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import app.util2.Logger
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

abstract class EncryptedDiskCache(context: Context, masterKeyAlias: String, name: String, private val version: Int, size: Int) {

    private var diskCache: DiskCache?
    private var keyProvider: StorageFileFactory? = null

    // index 0 holds the body, index 1 the serialized metadata
    companion object { private const val VALUE_COUNT = 2 }

    /**
     * Returns null for a null key, an absent entry or any error. The caller owns the returned body
     * stream.
     */
    protected fun readEntry(key: String?): Pair<InputStream, Map<String, Serializable>?>? {
        if (key == null) return null
        var result: Pair<InputStream, Map<String, Serializable>?>? = null
        try {
            diskCache?.apply {
                get(key.sha256Hex())?.run {
                    val stream = getInputStream(0)
                    val map = readMetadata(this)
                    result =  Pair(stream, map)
                }

            }
        } catch (ex: Exception) { Logger.logException(ex) }
        return result
    }


    fun writeEntry(key: String?, responseBody: ResponseBody, expiresIn: Long = -1): Map<String, Serializable> {
        val metadata = HashMap<String, Serializable>()
        // For example, expiresIn = 60000 at now = 1000 stores 61000. Zero or a negative value
        // stores -1, which CacheEntry treats as never expiring.
        metadata["timestamp"] = if (expiresIn > 0) (System.currentTimeMillis() + expiresIn) else -1L
        responseBody.contentType()?.run { metadata["mime_type"] = this.toString() }
        metadata["valid"] = true
        diskCache?.run {
            // A null key skips the write, but the metadata is still returned.
            if (key != null)
            // do the actual serialization
                try {
                    edit(key.sha256Hex())?.run {
                        try {
                            // writes the metadata
                            writeMetadata(metadata, this)

                            // writes the response body
                            val thisStream = newOutputStream(0)
                            thisStream?.use { outputStream ->
                                val responseClone = responseBody.cloneResponse()
                                // The body is copied from a buffered clone, so the caller's
                                // responseBody stays readable after caching.
                                responseClone.byteStream().use { responseStream ->
                                    ByteStreams.copy(responseStream, outputStream)
                                }
                            }

                            // Commit only after both the metadata and body streams are written;
                            // any failure before this aborts the edit.
                            commit()
                        } catch (ex: Exception) {
                            Logger.logException(ex)
                            try {
                                abort()
                            }catch (outputStreamNotClosedException: IOException){ Logger.logException(outputStreamNotClosedException) }
                        }

                    }
                    flush()
                } catch (ex: Exception) {
                    Logger.logException(ex)
                    // If editing or flushing fails, the entry for this key is removed.
                    removeEntry(key)
                }
        }
        return metadata
    }

    open fun markInvalid(key: String?) {
        if (key == null) return
        try {
            val hashedKey = key.sha256Hex()
            diskCache?.run {
                // READ
                get(hashedKey)?.let { snapshot ->
                    val metadata = readMetadata(snapshot)
                    // The snapshot is closed before an editor is opened on the same key.
                    snapshot.close()
                    // modify
                    val editor = diskCache?.edit(hashedKey)
                    try {
                        metadata["valid"] = false
                        // Only the metadata stream is rewritten. If edit returned null, nothing is
                        // written and the commit is skipped.
                        writeMetadata(metadata, editor)
                        editor?.commit()
                    } catch (exception: Exception) {
                        Logger.logException(exception)
                        try {
                            editor?.abort()
                        }catch (outputStreamNotClosedException: IOException){ Logger.logException(outputStreamNotClosedException) }
                    }
                    diskCache?.flush()
                }
            }
        } catch (ex: Exception) { Logger.logException(ex); removeEntry(key) }
    }

    open fun removeEntry(key: String?) {
        if (key == null) return
        try {
            diskCache?.run {
                remove(key.sha256Hex())
                flush()
            }
        } catch (ex: Exception) { Logger.logException(ex) }
    }

    open fun clear() {
        diskCache?.run {
            // The directory and size limit are captured before delete() so a fresh cache can
            // reopen in the same place. If reopening fails, diskCache becomes null and later calls
            // do nothing.
            val tmp = directory
            val max = maxSize
            var newCache: DiskCache? = null
            try {
                delete()
                newCache = DiskCache.open(keyProvider, tmp, version, VALUE_COUNT, max)
            } catch (ex: Exception) { Logger.logException(ex) }
            diskCache = newCache
        }
    }

    /**
     * Serializes the whole map as one object. A null editor or a null stream makes this a no-op.
     */
    private fun writeMetadata(map: HashMap<String, out Serializable>, editor: DiskCache.Editor?) {
        editor?.run {
        val outputStream = newOutputStream(1)
            outputStream?.run {
                ObjectOutputStream(this).use { os ->
                    os.writeObject(map)
                }
            }
        }
    }

    private fun ResponseBody.cloneResponse(): ResponseBody {
        // The whole body is buffered first, so the clone holds all of it and not just what was read.
        val source = source()
        // Requesting Long.MAX_VALUE pulls the entire body into the source buffer before cloning.
        source.request(Long.MAX_VALUE)
        return source.buffer.clone().asResponseBody(this.contentType(), contentLength())
    }

    /**
     * The cast is unchecked. ClassNotFoundException is wrapped in a RuntimeException and I/O
     * errors propagate; every caller catches both.
     */
    private fun readMetadata(snapshot: DiskCache.Snapshot): HashMap<String, Serializable>{
        try {
            ObjectInputStream(snapshot.getInputStream(1)).use { input ->
                return input.readObject() as HashMap<String, Serializable>
            }
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }

    init {
        val mCacheDir = File(context.cacheDir.path, name)
        diskCache = try {
            // An empty alias leaves the cache disabled, and keyProvider is set only on this
            // branch.
            if (masterKeyAlias.isNotEmpty()) {
                keyProvider = EncryptedFileFactory(context = context, masterKeyAlias = masterKeyAlias)
                DiskCache.open(keyProvider, mCacheDir, version, VALUE_COUNT, size.toLong())
            }else null
        }catch (ex: Exception){
            // If opening throws, an anomaly is logged and the cache stays null.
            Anomaly.ENCRYPTED_CACHE_ANOMALY.log("Unable to create an Encrypted Cache where it should work")
            null
        }
    }
}
