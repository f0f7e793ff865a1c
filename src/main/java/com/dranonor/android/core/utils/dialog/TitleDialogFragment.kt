/*
 * Shows a dialog whose only content is a title view inflated from the simple_title layout with
 * DialogStyle, its text read from the arguments under titleKey. It sets no buttons and no
 * callbacks, so it closes only by a cancel or by its caller.
 */
package com.dranonor.android.core.utils.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import com.dranonor.android.R
import app.ui.binding.TitleBinding
import app.util2.qualifiedKey

class TitleDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextWrapper = ContextThemeWrapper(activity, R.style.DialogStyle)
        val dialogView = View.inflate(contextWrapper, R.layout.simple_title, null)
        val binding = TitleBinding.bind(dialogView)
        // A missing bundle or key sets null, which TextView shows as empty text.
        binding.cbTitle.setText(arguments?.getString(titleKey))

        return AlertDialog.Builder(ContextThemeWrapper(activity, R.style.DialogStyle))
            .setView(dialogView)
            .create()
    }

    companion object {
        val titleKey = TitleDialogFragment::class.java.qualifiedKey("TITLE")
    }
}
