/*
 * Builds an alert dialog around a titled image card that holds a header title, a title, a subtitle
 * and an image, each filled from the fragment arguments, plus a positive button and a secondary
 * button. A text field is shown only when its key is present, so callers shape the card by the
 * keys they supply. Button taps run the positive or negative callback and call no dismiss here. A
 * cancel runs the dismiss callback, not the negative one.
 */
package com.dranonor.android.core.utils.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.dranonor.android.R
import com.dranonor.android.core.utils.general.setVisibleIf
import app.ui.binding.TitledImageCardBinding
import app.util2.qualifiedKey

class HeaderDialogFragment : BaseDialogFragment() {
    private var onPositiveListener: (() -> Unit)? = null
    private var onNegativeListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The card is inflated with a DialogStyle context so its views take that theme; the
        // builder below gets its own wrapper with the same style.
        val contextWrapper = ContextThemeWrapper(activity, R.style.DialogStyle)
        val dialogView = View.inflate(contextWrapper, R.layout.titled_image_card, null)
        val binding = TitledImageCardBinding.bind(dialogView)
        bindTextField(binding.cbTitle, titleKey)
        bindTextField(binding.cbHeaderTitle, headerTitleKey)
        bindTextField(binding.cbSubtitle, subtitleKey)
        // A missing bundle gives resource id 0, and getInt also returns 0 for a missing key, so an
        // absent drawable argument sets resource 0.
        binding.cbImage.setImageResource(arguments?.getInt(drawableResKey) ?: 0)

        return AlertDialog.Builder(ContextThemeWrapper(activity, R.style.DialogStyle))
            .setView(dialogView)
            .setPositiveButton(arguments?.getString(buttonKey, getString(R.string.accept))) { _, _ ->
                onPositiveListener?.invoke()
            }
            .setNegativeButton(arguments?.getString(secondaryButtonKey, getString(R.string.cancel))) { _, _ ->
                onNegativeListener?.invoke()
            }
            .create()
    }

    /**
     * The condition checks whether the key is present, not whether its value is non-null. A key
     * stored with a null value passes the check, and the read then yields null text.
     */
    private fun bindTextField(view: TextView, argumentKey: String) {
        view.setVisibleIf({ arguments?.containsKey(argumentKey) ?: false }) {
            it.setText(arguments?.getString(argumentKey, null as? String))
        }
    }

    companion object {
        val titleKey = HeaderDialogFragment::class.java.qualifiedKey("TITLE")
        val subtitleKey = HeaderDialogFragment::class.java.qualifiedKey("SUBTITLE")
        val buttonKey = HeaderDialogFragment::class.java.qualifiedKey("BUTTON")
        val secondaryButtonKey = HeaderDialogFragment::class.java.qualifiedKey("SECONDARY_BUTTON")

        val headerTitleKey = HeaderDialogFragment::class.java.qualifiedKey("HEADER_TITLE")
        val drawableResKey = HeaderDialogFragment::class.java.qualifiedKey("DRAWABLE_RES")
    }

    /**
     * Sets the callback that will be triggered when the positive button is pressed.
     */
    fun setOnPositiveListener(listener: (() -> Unit)?) {
        onPositiveListener = listener
    }

    /**
     * Sets the callback that will be triggered when the negative button is pressed.
     */
    fun setOnNegativeListener(listener: (() -> Unit)?) {
        onNegativeListener = listener
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    /**
     * Only a cancel reaches this listener. onDismiss is not overridden, so a dismissal after a
     * button tap does not run it.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        super.onCancel(dialogInterface)
        onDismissListener?.invoke()
    }
}
