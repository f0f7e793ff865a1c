/*
 * Shows a profile's documents as a list fragment and lets the user add a document from the camera
 * or the gallery through a floating action button menu. Dependencies are injected in onAttach, and
 * the profile id is read from the arguments in onCreateView. The adapter forwards row taps to the
 * presenter's openDocument, and picker results reach the presenter through onFileResult. The
 * camera and gallery flows share the same permission callbacks, so each callback picks a path by
 * checking whether the camera permission is in the array: with it, the picture picker and capture;
 * without it, the image picker.
 */
package com.dranonor.android.module.documents

import list.viewholder.ItemClickListener
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.network.model.documents.DocumentNote
import com.dranonor.android.utils.ui.composecomponents.FabDisplayState
import app.ui.binding.DocumentMenuBinding
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.Fragment
import dranonor.composecomponents.DranonorFloatingActionButtonMenu
import dranonor.composecomponents.DranonorFloatingActionButtonSubMenuItem
import javax.inject.Inject
import app.mvp.PresenterBinding
import app.filepicker.FileResult
import app.filepicker.ImagePicker
import app.filepicker.PicturePicker

@PresenterBinding(presenter = DocumentPresenterImpl::class)
class DocumentListPresenterImpl : BaseListFragment<DocumentNote, DocumentView, DocumentPresenter>(), DocumentView, PicturePicker, ImagePicker {
    /**
     * Filled in onAttach by the application component; reading it before then throws, because it
     * is lateinit.
     */
    @Inject
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Set in onCreateView from the arguments, so it only holds a value once the view is being
     * created.
     */
    private lateinit var profileId: String

    /**
     * The properties below are overridden from the picker interfaces, which gives those interfaces
     * a place on this fragment to keep their state.
     */
    override var pictureUri: Uri? = null

    override var pickerContext: Context? = null

    override var pictureLauncher: ActivityResultLauncher<Uri>? = null

    override var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override var launchContext: Context? = null

    override var pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null


    /**
     * Registers both pickers while the fragment is being constructed, which happens before
     * onAttach and any view callback.
     */
    init {
        registerFragment(this)
    }

    /**
     * Taken once, during construction, from the screenName getter below; that getter always
     * returns DOCUMENT_LIST.
     */
    private val analyticsScreenName: AnalyticsScreenNameEnum = screenName


    override fun
            onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The menu is bound only after the base class has set up the view, because the binding
        // looks up the menu view inside it.
        bindFabMenu(view)
    }

    private fun bindFabMenu(view: View) {
        with(DocumentMenuBinding.bind(view)) {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the menu
            // follows the fragment's view rather than the fragment itself.
            cbDocumentMenu.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            cbDocumentMenu.setContent {
                // rememberSaveable keeps the open or closed state across configuration changes;
                // each sub item closes the menu after it starts its permission request.
                var fabState by rememberSaveable { mutableStateOf(FabDisplayState.CLOSED) }
                val spacing: Dp = dimensionResource(R.dimen.dimen_s)

                DranonorFloatingActionButtonMenu(
                    fabDisplayTypeState = fabState,
                    onStateChange = { newState -> fabState = newState },
                    icon = painterResource(R.drawable.ic_add),
                    subMenus = listOf(
                        DranonorFloatingActionButtonSubMenuItem(
                            icon = painterResource(R.drawable.ic_photo_camera),
                            label = stringResource(R.string.add_camera_picture),
                            onClick = {
                                requestCameraPermission()
                                fabState = FabDisplayState.CLOSED
                            },
                        ),
                        DranonorFloatingActionButtonSubMenuItem(
                            icon = painterResource(R.drawable.ic_image),
                            label = stringResource(R.string.add_gallery_picture),
                            onClick = {
                                requestImagePermission()
                                fabState = FabDisplayState.CLOSED
                            },
                        ),
                    ),
                    modifier = Modifier.padding(end = spacing, bottom = spacing),
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after super.onAttach and before onCreateView, so sharedPrefs is set by the time any
        // view code runs.
        DranonorApplication.from(context).component.injectDocumentListPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Throws IllegalArgumentException when the fragment was started without a "profile-id"
        // string argument.
        profileId = requireNotNull(arguments?.getString("profile-id")) { "No patient in arguments" }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Returns the injected preferences; calling it before onAttach throws, because the field is
     * not yet initialized.
     */
    fun preferences(): SharedPreferences {
        return sharedPrefs
    }

    override val layoutResId: Int
        get() = R.layout.fragment_document_list

    /**
     * Each tap on a row calls openDocument with the tapped view's context and that row's note,
     * after casting the result of requirePresenter to DocumentPresenter.
     */
    override fun createAdapter(data: List<DocumentNote>): DocumentListAdapter {
        return DocumentListAdapter(
            data,
            object : ItemClickListener<DocumentNote> {
                override fun bindData(view: View, item: DocumentNote) {
                    (requirePresenter() as DocumentPresenter).openDocument(view.context, item)
                }
            },
        )
    }

    /**
     * Both interfaces declare registerFragment, so Kotlin requires an explicit override; this one
     * calls each version in turn, the picture picker first.
     */
    override fun registerFragment(fragment: Fragment) {
        super<PicturePicker>.registerFragment(fragment)
        super<ImagePicker>.registerFragment(fragment)
    }

    /**
     * Any array that holds the camera permission is handled by the picture picker, and every other
     * array by the image picker. For example, [CAMERA] goes to PicturePicker, while an array
     * without CAMERA goes to ImagePicker.
     */
    override fun requestPermissionsWithContext(permissionList: Array<String>) {
        if (permissionList.contains("android.permission.CAMERA")) {
            super<PicturePicker>.requestPermissionsWithContext(permissionList)
        } else {
            super<ImagePicker>.requestPermissionsWithContext(permissionList)
        }
    }

    // Camera permission results go to the picture picker, all others to the image picker.
    override fun onPermissionsDenied(permissions: Array<String>) {
        // Any request containing the camera permission goes to the camera path, even if other
        // permissions were requested with it. The reason is shown, and the permissions asked for
        // again, only while the system would still ask the user for them.
        if (permissions.any { shouldShowRequestPermissionRationale(it) }) requestPermissionsWithContext(permissions)
    }

    /**
     * Uses the same split as the request: an array containing CAMERA starts capturePicture, and
     * any other array starts pickImage.
     */
    override fun onPermissionsGranted(permissions: Array<String>) {
        if (permissions.contains("android.permission.CAMERA")) {
            capturePicture()
        } else {
            pickImage()
        }
    }

    /**
     * Passes the picked or captured file on to the presenter; if presenter is null, the result is
     * dropped.
     */
    override fun onFileResult(fileResult: FileResult) {
        (presenter as DocumentPresenter?)?.handleFileResult(fileResult)
    }

    /**
     * The analytics name is fixed here; getAnalyticsScreenName returns the copy taken at
     * construction, which has the same value.
     */
    override val screenName: AnalyticsScreenNameEnum
        get() = AnalyticsScreenNameEnum.DOCUMENT_LIST

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
        return analyticsScreenName
    }

}
