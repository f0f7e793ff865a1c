/*
 * Abstracts a file that can be checked, measured, read, written and moved; opening for output may
 * also throw GeneralSecurityException, while reading declares only IOException.
 */
package app.ids

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException

interface StorageFile {

    fun exists(): Boolean

    @Throws(IOException::class, GeneralSecurityException::class)
    fun openOutputStream(): FileOutputStream

    fun moveTo(target: StorageFile): Boolean

    @Throws(IOException::class)
    fun openInputStream(): FileInputStream

    fun length(): Long

    fun isDirectory(): Boolean
}
