/*
 * Lets a fragment pick one image from the system visual media picker and hand it back as a
 * FileResult. registerFragment registers permissions, then in onCreate stores the fragment's
 * context and the activity-result launcher that pickImage later uses. A chosen URI is turned into
 * a FileResult through getFile and passed to onFileResult; a cancelled pick or a missing file is
 * only logged. Permission requests use an SDK-dependent permission list and a rationale built from
 * the stored context.
 */
package app.filepicker

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.getFile
import app.util2.Logger
import app.util2.ScanResult
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.exception.Anomaly
import java.io.FileNotFoundException

interface ImagePicker : ScanResult {
    var launchContext: Context?
    var pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>?

    fun onFileResult(fileResult: FileResult)

    fun registerFragment(
        fragment: Fragment,
    ) {
        registerPermissions(fragment)
        // The launcher is registered inside the onCreate callback and not directly, so registration
        // happens at that lifecycle point.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launchContext = fragment.context
                // The picker contract delivers null to this callback when the user leaves the
                // picker without choosing anything.
                pickerLauncher = fragment.registerForActivityResult(
                    ActivityResultContracts.PickVisualMedia()
                ) { uri: Uri? ->
                    if (uri == null) {
                        Logger.e("MediaPicker no media selected")
                    } else {
                        val context = fragment.context
                        try {
                            // If the fragment has no context at this point, the result is dropped
                            // without any log.
                            if (context != null) {
                                val fileResult = uri.getFile(context)
                                if (fileResult != null) {
                                    onFileResult(fileResult)
                                } else {
                                    // Thrown only to reach the catch below, so a null result and
                                    // any FileNotFoundException raised inside the try are logged
                                    // the same way.
                                    throw FileNotFoundException("Not able to retrieve the file")
                                }
                            }
                        } catch (e: FileNotFoundException) {
                            Anomaly.FILE_PICKER_ANOMALY.log("Loading the FileResult failed for file $uri")
                        }
                    }
                }
            }
        })
    }

    fun requestImagePermission() {
        // Chooses the permission list for the running SDK level before passing it to
        // requestPermissions.
        requestPermissions(getPermissions())
    }

    fun requestPermissionsWithContext(permissionList: Array<String>) {
        // Without a stored context, that is before onCreate has run, no rationale is shown.
        launchContext?.run {
            showRationale(
                this, permissionList,
                getString(StringResources.imagePermissionTitle),
                getString(StringResources.imagePermissionMessage)
            )
        }
    }

    fun pickImage() {
        launchImagePicker()
    }

    private fun launchImagePicker() {
        // Launches only when both the launcher and the context have been set in onCreate;
        // otherwise the call is silently ignored.
        pickerLauncher?.let { launcher ->
            launchContext?.let {
                launcher.launch(
                    PickVisualMediaRequest(
                        PickVisualMedia.ImageOnly
                    )
                )
            }
        }
    }

    private fun getPermissions(): Array<String> {
        // From Android 13 (TIRAMISU) reading images needs READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
