/*
 * Opens a StorageFile by directory and file name, possibly throwing IOException.
 */
package app.ids

import java.io.File
import java.io.IOException

interface StorageFileFactory {
    
    @Throws(IOException::class)
    fun openFile(directory: File, file: String): StorageFile
}
