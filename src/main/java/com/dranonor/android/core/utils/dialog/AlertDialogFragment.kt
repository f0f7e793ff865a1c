/*
 * Shows a message dialog with a title, a message and two buttons, all filled from the fragment
 * arguments; the button labels fall back to the accept and cancel strings. Callers set two
 * optional callbacks. Each button dismisses the dialog before running its callback. Cancelling the
 * dialog also runs the negative callback, so that callback fires for both a tap and a cancel.
 */
package com.dranonor.android.core.utils.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.dranonor.android.R
import app.util2.qualifiedKey

class AlertDialogFragment : BaseDialogFragment() {
    private var onPositiveListener: (() -> Unit)? = null
    private var onNegativeListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Title and message are null when the bundle or the key is absent. A button label falls
        // back to its default only when the bundle exists but lacks the key; with no bundle the
        // label is null.
        return AlertDialog.Builder(ContextThemeWrapper(activity, R.style.DialogStyle))
            .setTitle(arguments?.getString(titleKey))
            .setMessage(arguments?.getString(subtitleKey))
            .setPositiveButton(arguments?.getString(buttonKey, getString(R.string.accept))) { _, _ ->
                dismiss()
                onPositiveListener?.invoke()
            }
            .setNegativeButton(arguments?.getString(cancelButtonKey, getString(R.string.cancel))) { _, _ ->
                dismiss()
                onNegativeListener?.invoke()
            }
            .create()
    }

    /**
     * These keys are built from MessageDialogFragment's class, not this one, so callers must fill
     * the arguments bundle with these constants.
     */
    companion object {
        val titleKey = MessageDialogFragment::class.java.qualifiedKey("TITLE")
        val subtitleKey = MessageDialogFragment::class.java.qualifiedKey("SUBTITLE")
        val buttonKey = MessageDialogFragment::class.java.qualifiedKey("BUTTON")
        val cancelButtonKey = MessageDialogFragment::class.java.qualifiedKey("CANCEL_BUTTON")
    }

    /**
     * Sets the callback that will be triggered when the positive button is pressed.
     */
    fun setOnPositiveListener(l: (() -> Unit)?) {
        // Listeners live only in this instance's fields, so a fragment that the system recreates
        // starts without them.
        onPositiveListener = l
    }

    /**
     * Sets the callback that will be triggered when the negative button is pressed.
     */
    fun setOnNegativeListener(l: (() -> Unit)?) {
        onNegativeListener = l
    }

    /**
     * A back press or an outside touch arrives here rather than at a button handler, and it is
     * handled like the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onNegativeListener?.invoke()
    }
}
