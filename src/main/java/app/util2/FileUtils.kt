/*
 * Deletes a directory tree depth-first, children before their parent, optionally keeping the root
 * and logging each delete that fails.
 */
package app.util2

import app.util2.Logger
import java.io.File

fun File.deleteRecursively(deleteRoot: Boolean) {
    if (this.isDirectory) {
        listFiles()?.forEach {
        it.deleteRecursively(true)
        }
    }

    if (deleteRoot) {
        val suc = delete()
        if (!suc) {
            Logger.log("Unable to delete: $absolutePath")
        }
    }
}
