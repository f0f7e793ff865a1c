/*
 * A StorageFile that pairs a plain File with an androidx EncryptedFile on the same path, using
 * AES256_GCM_HKDF_4KB. Reads and writes go through the encrypted wrapper, while existence, length
 * and directory checks use the raw file. Moving copies the decrypted content into the target's
 * encrypted file and then repoints this object at the target.
 */
package app.cache2

import android.content.Context
import androidx.security.crypto.EncryptedFile
import app.ids.StorageFile
import com.google.common.io.ByteStreams
import app.util2.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class EncryptedCacheFile(context: Context, masterKeyAlias: String, directory: File, fileName: String): StorageFile {
    private var file: File
    private var encryptedFile: EncryptedFile
    override fun exists(): Boolean { return file.exists() }

    override fun openOutputStream(): FileOutputStream {
        // EncryptedFile refuses to open output over an existing file, so any old copy is deleted
        // first.
        if (file.exists()) file.delete()
        return encryptedFile.openFileOutput()
    }

    /**
     * Only another EncryptedCacheFile is accepted; any other target returns false without touching
     * the disk.
     */
    override fun moveTo(target: StorageFile): Boolean {
        val castedFile = target as? EncryptedCacheFile?: return false
        if (castedFile.file.exists()) castedFile.file.delete()
        val outputStream: FileOutputStream
        try {
            outputStream = castedFile.encryptedFile.openFileOutput()
        } catch (ex: Exception) { Logger.logException(ex); return false }

        try {
            outputStream.use { output -> encryptedFile.openFileInput().use { input ->
                ByteStreams.copy(input, output); input.close()
            }; output.flush(); output.close() }
            // From here on this instance reads and writes the target's paths.
            file = castedFile.file; encryptedFile = castedFile.encryptedFile
        } catch (ex: Exception) { Logger.logException(ex); return false }
        return true
    }

    override fun openInputStream(): FileInputStream { return encryptedFile.openFileInput() }
    /**
     * This is the on-disk size, so it includes encryption overhead, not just the plain content.
     */
    override fun length(): Long { return file.length() }
    override fun isDirectory(): Boolean { return file.isDirectory }

    init {
        file = File(directory, fileName)
        encryptedFile =
            EncryptedFile.Builder(file, context, masterKeyAlias, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build()
    }
}
