/*
 * Creates an empty .jpg temp file in the app's external Pictures directory and returns a
 * FileProvider content Uri for it, which other apps can use to write a photo there.
 */
package app.common

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.util2.TempFileNamer
import java.io.File

class PhotoUriProvider {
    companion object {
        fun createImageUri(context: Context): Uri {
            val photoFile = File.createTempFile(
                TempFileNamer.createTempName(context),
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )

            photoFile.createNewFile()
            // The file is deleted only when the VM exits normally.
            photoFile.deleteOnExit()
            return FileProvider.getUriForFile(context, "app.letsbewell.android.fileprovider", photoFile)
        }
    }
}
