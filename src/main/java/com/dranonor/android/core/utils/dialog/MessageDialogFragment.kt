/*
 * A single-button message dialog whose title, message and button label come from arguments stored
 * under the companion's keys. The button only dismisses the dialog. The optional cancelAction runs
 * from both onCancel and onDismiss.
 */
package com.dranonor.android.core.utils.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.dranonor.android.StringIds
import com.dranonor.android.StringResources
import app.util2.qualifiedKey

class MessageDialogFragment : BaseDialogFragment() {
    private var cancelAction: (() -> Unit)? = null

    companion object Companion {
        private val TITLE_KEY = qualifiedKey(MessageDialogFragment::class.java, "TITLE")
        private val SUBTITLE_KEY = qualifiedKey(MessageDialogFragment::class.java, "SUBTITLE")
        private val BUTTON_KEY = qualifiedKey(MessageDialogFragment::class.java, "BUTTON")

        val titleKey: String get() = TITLE_KEY
        val subtitleKey: String get() = SUBTITLE_KEY
        val buttonKey: String get() = BUTTON_KEY
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(ContextThemeWrapper(activity, StringIds.dialogTheme)).setTitle(arguments?.getString(TITLE_KEY))
            .setMessage(arguments?.getString(SUBTITLE_KEY))
            .setPositiveButton(arguments?.getString(BUTTON_KEY, getString(StringResources.defaultButtonLabel))) { _, _ -> dismiss() }
            .create()
    }

    fun setCancelAction(action: (() -> Unit)?) {
        cancelAction = action
    }

    private fun invokeCancelAction() {
        cancelAction?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        invokeCancelAction()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The button's dismiss() ends up here as well, so cancelAction runs however the dialog
        // closes.
        invokeCancelAction()
    }
}
