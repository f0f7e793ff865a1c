package app.ids

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * A size-bounded disk cache: each key holds [valueCount] values, stored as the files "key.i" of
 * [directory] through a [StorageFileFactory] (so they can be encrypted). An edit writes "key.i.tmp"
 * files that commit moves in place; when the committed size passes [maxSize], the least recently
 * used keys are removed. A stored version other than the one opened with empties the directory.
 */
class DiskCache private constructor(
    private val factory: StorageFileFactory,
    val directory: File,
    private val valueCount: Int,
    val maxSize: Long
) {
    /** Committed keys in least-recently-used order, with their size in bytes. */
    private val entries = LinkedHashMap<String, Long>(16, 0.75f, true)

    inner class Snapshot internal constructor(private val key: String) : Closeable {
        private val streams = ArrayList<InputStream>()

        @Throws(IOException::class)
        fun getInputStream(index: Int): InputStream =
            factory.openFile(directory, "$key.$index").openInputStream().also { streams.add(it) }

        override fun close() {
            streams.forEach { runCatching { it.close() } }
            streams.clear()
        }
    }

    inner class Editor internal constructor(private val key: String) {
        @Throws(IOException::class)
        fun newOutputStream(index: Int): OutputStream? =
            factory.openFile(directory, "$key.$index.tmp").openOutputStream()

        @Throws(IOException::class)
        fun commit() {
            for (index in 0 until valueCount) {
                val tmp = factory.openFile(directory, "$key.$index.tmp")
                // a value that an edit of a stored key didn't write keeps its stored one (markInvalid writes the metadata alone)
                if (!tmp.exists() && entries.containsKey(key) && File(directory, "$key.$index").exists()) continue
                if (!tmp.exists() || !tmp.moveTo(factory.openFile(directory, "$key.$index"))) {
                    abort()
                    throw IOException("Unable to commit value $index of $key")
                }
                File(directory, "$key.$index.tmp").delete()
            }
            synchronized(this@DiskCache) {
                entries[key] = (0 until valueCount).sumOf { File(directory, "$key.$it").length() }
                trimToSize()
            }
        }

        fun abort() {
            for (index in 0 until valueCount) File(directory, "$key.$index.tmp").delete()
        }
    }

    @Synchronized
    fun get(key: String): Snapshot? {
        if (entries[key] == null) return null
        return Snapshot(key)
    }

    fun edit(key: String): Editor = Editor(key)

    @Synchronized
    fun remove(key: String): Boolean {
        entries.remove(key)
        var removed = false
        for (index in 0 until valueCount) removed = File(directory, "$key.$index").delete() || removed
        return removed
    }

    /** Values are written straight to their files, so there is nothing left to write out. */
    fun flush() {}

    /** Deletes the directory with every entry; the cache is unusable afterwards. */
    @Synchronized
    fun delete() {
        entries.clear()
        directory.deleteRecursively()
    }

    private fun trimToSize() {
        while (entries.values.sum() > maxSize && entries.isNotEmpty()) {
            remove(entries.keys.first())
        }
    }

    companion object {
        private const val VERSION_FILE = "version"

        @Throws(IOException::class)
        fun open(factory: StorageFileFactory?, directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskCache {
            requireNotNull(factory) { "No storage file factory" }
            val versionFile = File(directory, VERSION_FILE)
            if (versionFile.exists() && versionFile.readText() != appVersion.toString()) {
                directory.deleteRecursively()
            }
            if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Unable to create $directory")
            versionFile.writeText(appVersion.toString())
            val cache = DiskCache(factory, directory, valueCount, maxSize)
            // Rebuild the LRU order from the files' modification times; a key is kept only when all
            // its values were committed.
            directory.listFiles().orEmpty()
                .filter { it.name != VERSION_FILE && !it.name.endsWith(".tmp") }
                .groupBy { it.name.substringBeforeLast('.') }
                .filter { (_, files) -> files.size == valueCount }
                .entries.sortedBy { (_, files) -> files.maxOf { it.lastModified() } }
                .forEach { (key, files) -> cache.entries[key] = files.sumOf { it.length() } }
            return cache
        }
    }
}
