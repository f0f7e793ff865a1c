/*
 * Shows an alert dialog with one text field, configured from the arguments bundle: label, title,
 * positive-button text and password mode. Callers set two callbacks on the instance. The positive
 * button dismisses the dialog and passes the typed text to the confirm callback, while the
 * negative button or a cancel such as a back press runs the cancel action.
 */
package com.dranonor.android.core.utils.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.dranonor.android.R
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding.TextInputBinding
import app.util2.qualifiedKey

/**
 * A [DialogFragment] that displays a simple, customizable input field in a dialog window and returns the entered text on confirmation.
 * Supports viewing the text input for password fields and canceling the dialog.
 */
class InputDialogFragment : BaseDialogFragment() {

    companion object {
        val TITLE_KEY = qualifiedKey(InputDialogFragment::class.java, "TITLE")

        val SUBTITLE_KEY = qualifiedKey(InputDialogFragment::class.java, "SUBTITLE")

        val BUTTON_KEY = qualifiedKey(InputDialogFragment::class.java, "BUTTON")

        val LABEL_KEY = qualifiedKey(InputDialogFragment::class.java, "LABEL")

        val IS_PASSWORD_KEY = qualifiedKey(InputDialogFragment::class.java, "IS_PASSWORD")
    }

    /**
     * Callbacks live only in fields, not in the arguments, so a fragment recreated by the system
     * has them null until they are set again; each call site skips an unset one.
     */
    private var onTextConfirmed: ((text: String) -> Unit)? = null

    private var onCancelAction: (() -> Unit)? = null

    fun setOnCancelAction(action: (() -> Unit)?) {
        onCancelAction = action
    }

    fun setOnTextConfirmed(callback: ((text: String) -> Unit)?) {
        onTextConfirmed = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding: TextInputBinding = TextInputBinding.inflate(layoutInflater, null, false)

        binding.cbEditTextTil.hint = arguments?.getString(LABEL_KEY)

        // Comparing with true turns a missing bundle into false, which leaves the field as plain
        // text.
        val isPassword = arguments?.getBoolean(IS_PASSWORD_KEY, false) == true

        if (isPassword) {
            binding.cbEditTextTil.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            binding.cbEditTextTil.setEndIconTintList(ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.password_toggle_tint
                )
            ))
            // Assignment replaces any IME options from the layout, keeping editing inside the
            // dialog rather than in a full-screen landscape editor.
            binding.cbEditTextTil.editText?.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }

        // The button text falls back to R.string.confirm when BUTTON_KEY is absent.
        return AlertDialog.Builder(ContextThemeWrapper(activity, R.style.InputDialogTheme))
            .setTitle(arguments?.getString(TITLE_KEY))
            .setView(binding.root)
            .setPositiveButton(
                arguments?.getString(
                    BUTTON_KEY,
                    getString(R.string.confirm)
                ),
                DialogInterface.OnClickListener { dialog, id ->
                    onConfirmClick(binding, dialog, id)
                })
            .setNegativeButton(
                R.string.cancel,
                DialogInterface.OnClickListener { dialog, id -> onCancelClick(dialog, id) })
            .create()
    }

    /**
     * A back press or outside touch lands here; the negative button dismisses instead, so the
     * cancel action runs once per close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelAction?.invoke()
    }

    @Suppress("ParametersNeverUsed")
    private fun onConfirmClick(binding: TextInputBinding, di: DialogInterface, i: Int) {
        // The binding captured by the listener still holds the views, so the text can be read
        // after dismissing.
        dismiss()
        val text = (binding.cbEditTextTil.editText?.text).toString()
        onTextConfirmed?.invoke(text)
    }

    @Suppress("ParametersNeverUsed")
    private fun onCancelClick(di: DialogInterface, i: Int) {
        dismiss()
        onCancelAction?.invoke()
    }
}
