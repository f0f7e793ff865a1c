/*
 * Supplies the disk cache with EncryptedCacheFile instances that share one context and master key
 * alias.
 */
package app.cache2

import android.content.Context
import app.ids.StorageFile
import app.ids.StorageFileFactory
import java.io.File

internal class EncryptedFileFactory(private val context: Context, private val masterKeyAlias: String): StorageFileFactory {
    override fun openFile(directory: File, file: String): StorageFile {
        return EncryptedCacheFile(context, masterKeyAlias, directory, file)
    }
}
