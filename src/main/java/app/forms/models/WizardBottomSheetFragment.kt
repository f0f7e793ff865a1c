/*
 * Bottom sheet dialog that shows a hint title, description and image for a wizard step. onCreate
 * reads a BottomSheetMetadata from the arguments under metaDataKey, and onCreateDialog then calls
 * onCreateView itself to build the dialog's content. For each field the step's details are used
 * first, falling back to the metadata's own hint, description and image name.
 */
package app.forms.models

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranonor.android.BottomSheetMetadata
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import com.dranonor.android.core.utils.general.setTextOrHide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.WizardBottomSheetBinding
import app.util2.qualifiedKey

class WizardBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        val metaDataKey = WizardBottomSheetFragment::class.java.qualifiedKey("META_DATA")
    }

    private var args: BottomSheetMetadata? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment runs onCreate before this, so args is already read when onCreateView is
        // called here.
        val dialog = BottomSheetDialog(requireContext(), theme)
        val inflater = LayoutInflater.from(context)
        dialog.setContentView(onCreateView(inflater, null, savedInstanceState))
        return dialog
    }

    /**
     * Used as the tag when the sheet is shown.
     */
    fun getDefaultKey(): String = WizardBottomSheetFragment::class.java.qualifiedKey("DEFAULT_KEY")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(metaDataKey, BottomSheetMetadata::class.java)
            } else {
                bundle.getParcelable(metaDataKey)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = WizardBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)

        binding.cbWizardBottomSheetTitle.setTextOrHide(args?.step?.stepDetails?.hintText ?: args?.hint)
        binding.cbWizardBottomSheetDescription.setTextOrHide(args?.step?.stepDetails?.hintDescription ?: args?.description)
        // A name is looked up as a drawable in the app's package, the step's name first; for
        // example, with no step image name and an imageName of icon, the drawable named icon is
        // used. The image URL is loaded with Picasso only when neither name is set.
        if (args?.step?.stepDetails?.hintImageName != null || args?.imageName != null) {
            binding.cbWizardBottomSheetImage.setImageResourceOrGone(binding.root.context.resources.getIdentifier(args?.step?.stepDetails?.hintImageName ?: args?.imageName, "drawable", binding.root.context.packageName))
        } else if (args?.step?.stepDetails?.hintImageUrl != null) {
            Picasso.with(binding.root.context).load(args?.step?.stepDetails?.hintImageUrl).into(binding.cbWizardBottomSheetImage)
        }

        return binding.root
    }
}
