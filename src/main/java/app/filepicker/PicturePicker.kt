/*
 * Lets a fragment take a photo with the camera and return it as a FileResult. registerFragment
 * registers permissions, stores the TakePicture launcher in onCreate and the context in onStart;
 * capturePicture then launches the camera with a URI from getOrCreatePictureUri. That URI stays in
 * pictureUri during the capture, is read back when the camera reports success, and is cleared only
 * after a file was loaded, so a failed attempt reuses it.
 */
package app.filepicker

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.PhotoUriProvider
import app.common.getFile
import app.util2.ScanResult
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.exception.Anomaly
import java.io.FileNotFoundException

interface PicturePicker : ScanResult {
    var pictureUri: Uri?
    var pickerContext: Context?
    var pictureLauncher: ActivityResultLauncher<Uri>?

    fun onFileResult(fileResult: FileResult)
    /**
     * When onPermissionsGranted is called, the capture starts at once.
     */
    override fun onPermissionsGranted(permissionList: Array<String>) = capturePicture()
    /**
     * Default does nothing; onPermissionsDenied forwards every refusal here.
     */
    fun onPermissionDenied() {}

    /**
     * launchPictureCapture gets its URI through this method; the default reuses a pending URI.
     */
    fun createPictureUri(context: Context): Uri = getOrCreatePictureUri(context)

    fun registerFragment(
        fragment: Fragment,
    ) {
        registerPermissions(fragment)
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // TakePicture writes the photo to the URI given at launch and reports only a
                // success flag, so the URI has to survive in pictureUri until this callback runs.
                pictureLauncher = (fragment.registerForActivityResult(
                    ActivityResultContracts.TakePicture()
                ) { isSuccess ->
                    if (!isSuccess) {
                        Anomaly.FILE_PICKER_ANOMALY.log("Loading the FileResult failed for picture " + pictureUri)
                    } else {
                        val context = fragment.context
                        try {
                            if (context != null) {
                                val fileResult =
                                    pictureUri?.let { it.getFile(context) }
                                if (fileResult != null) {
                                    // Cleared before delivery so the next capture gets a fresh
                                    // URI; on every failure path it stays set and is reused.
                                    pictureUri = null
                                    onFileResult(fileResult)
                                } else {
                                    throw FileNotFoundException("Not able to retrieve the file")
                                }
                            }
                        } catch (e: FileNotFoundException) {
                            Anomaly.FILE_PICKER_ANOMALY.log("Loading the FileResult failed for picture " + pictureUri)
                        }
                    }
                })
            }

            // The context is refreshed in onStart, separately from where the launcher is registered.
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                // Because the context is only set here, capturePicture does nothing until the
                // fragment has started.
                pickerContext = fragment.context
            }
        })
    }

    fun requestCameraPermission() {
        requestPermissions(getPermissions())
    }

    override fun onPermissionsDenied(permissionList: Array<String>) {
        onPermissionDenied()
    }

    fun requestPermissionsWithContext(permissionList: Array<String>) {
        // Needs the context stored in onStart; before that no rationale appears.
        pickerContext?.run {
            showRationale(
                this, permissionList,
                getString(StringResources.cameraPermissionTitle),
                getString(StringResources.cameraPermissionMessage)
            )
        }
    }

    // Reuses the pending picture URI, creating and storing one if none exists yet
    fun getOrCreatePictureUri(context: Context): Uri {
        var uri = pictureUri
        if (uri == null) {
            // Reached only when no URI is pending; storing it lets the result callback find the
            // photo.
            uri = PhotoUriProvider.createImageUri(context)
            pictureUri = uri
        }
        return uri
    }

    fun notifyPermissionsGranted(
        permissionList: Array<String>,
    ) {
        // Has the same effect as onPermissionsGranted, which by default starts capturePicture.
        onPermissionsGranted(permissionList)
    }

    fun capturePicture() {
        launchPictureCapture()
    }

    private fun launchPictureCapture() {
        // Does nothing until both the launcher (set in onCreate) and the context (set in onStart)
        // exist.
        pictureLauncher?.let { launcher ->
            pickerContext?.let { context ->
                val uri = createPictureUri(context)
                launcher.launch(uri)
            }
        }
    }

    private fun getPermissions(): Array<String> {
        // Only the camera permission is requested, at every SDK level.
        return arrayOf(Manifest.permission.CAMERA)
    }
}
