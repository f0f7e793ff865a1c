/*
 * Builds file names from today's date and a random long, and resolves directories under the app's
 * private files directory. Both name builders return an empty string when the context is null.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import app.common.getLocalizedFormatter
import java.io.File
import java.security.SecureRandom
import java.util.Date
import java.util.Locale

object TempFileNamer {

    private val secureRandom = SecureRandom()
    /**
     * The greedy .* makes group 1 the last dot plus the word characters after it: "a.tar.gz" gives
     * ".gz", while "report" does not match and gets no extension.
     */
    private val extensionPattern = ".*(\\.\\w*)".toRegex()

    fun createFileName(context: Context?, initialFileName: String? = null): String {
        if (context == null) {
            return ""
        }
        val ext = initialFileName?.let { extensionPattern.matchEntire(it)?.groupValues?.get(1) } ?: ""
        // The random long can be negative, so a name may contain a minus sign after the date and
        // underscore.
        return String.format(
            Locale.ROOT, "File_%1\$s_%2\$d%3\$s",
            "yyyyMMdd".getLocalizedFormatter(context).format(Date()),
            secureRandom.nextLong(),
            ext
        )
    }

    fun createTempName(context: Context?): String {
        if (context == null) {
            return ""
        }
        return String.format(
            Locale.ROOT, "File_%1\$s_%2\$d",
            "yyyyMMdd".getLocalizedFormatter(context).format(Date()),
            secureRandom.nextLong())
    }

    fun getFilesDirectory(context: Context): File {
        return TempFileNamer.getFilesSubdirectory(context, "files")
    }

    fun getFilesSubdirectory(context: Context, directory: String): File {
        return if (TextUtils.isEmpty(directory)) {
            context.filesDir
        } else {
            // Joins the parts with the platform separator; the directory is not created here.
            File(context.filesDir.absolutePath + File.separator + directory)
        }
    }

}
