/*
 * Shows a dialog with version details and lets the user copy them. The injected experience
 * repository supplies a base URL, which fills an HTML string resource together with the app
 * version label and two fixed strings. The Copy button puts the displayed text on the clipboard,
 * and the Close button dismisses the dialog. Injection happens in onAttach, which the fragment
 * lifecycle runs before onCreateDialog reads the repository.
 */
package com.dranonor.android.module.settings

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import app.banner.ExperienceRepository
import binding.VersionDialogBinding
import app.util2.qualifiedKey
import com.dranonor.android.DranonorApplication
import com.dranonor.android.StringIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.getAppVersionLabel
import android.widget.TextView
import javax.inject.Inject

class VersionDialogFragment: DialogFragment() {

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    companion object {
        /**
         * Key passed with the dialog by SettingsFragment.showVersionDialog.
         */
        val defaultKey = qualifiedKey(VersionDialogFragment::class.java, "DEFAULT_KEY")
    }

    private fun onCancelClicked(di: DialogInterface, i: Int) {
        dismiss()
    }

    /**
     * Copies the TextView's displayed text, with the HTML already rendered, under the clip label
     * "versions".
     */
    private fun copyVersionsToClipboard(textView: TextView, di: DialogInterface, i: Int) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("versions", textView.text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent because AlertDialog.setView attaches the root later.
        val binding = VersionDialogBinding.inflate(LayoutInflater.from(activity), null, false)
        val cbVersionContent = binding.cbVersionContent
        // FROM_HTML_MODE_LEGACY parses the formatted resource as HTML, so markup in it becomes
        // styled text in the TextView.
        cbVersionContent.text = HtmlCompat.fromHtml(
            getString(
                StringResources.version_dialog_content,
                cbVersionContent.context.getAppVersionLabel(),
                "2.164.0",
                "release",
                bffExperienceManager.baseUrl
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Themed through a ContextThemeWrapper around the activity. The Copy listener captures
        // cbVersionContent so the clipboard gets the exact text shown.
        val dialog = AlertDialog.Builder(ContextThemeWrapper(activity, StringIds.dialog_theme))
            .setView(binding.root)
            .setNegativeButton(getString(StringResources.close)) { di, i -> onCancelClicked(di, i) }
            .setPositiveButton(getString(StringResources.copy)) { di, i -> copyVersionsToClipboard(cbVersionContent, di, i) }
            .create()

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(context).component.injectSettingsFragment(this)
    }
}
