/*
 * A base dialog fragment that restyles the framework title, message and button views when the
 * dialog starts: the title becomes bold and the other views get applyFontRecursively. Subclasses
 * build the dialog itself. The companion's configure sets cancelability and arguments on a new
 * instance before it is shown, and returns that same instance typed as the subclass.
 */
package com.dranonor.android.core.utils.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.applyFontRecursively
import com.dranonor.android.core.utils.general.setTextViewFontStyle

open class BaseDialogFragment : DialogFragment() {
    private val titleIds = listOf(android.R.id.title)
    private val textIds = listOf(android.R.id.message, android.R.id.button1, android.R.id.button2, android.R.id.button3)

    override fun onStart() {
        super.onStart()
        if (dialog == null) {
            return
        }
        // An id missing from the dialog's layout makes the lookup return null, and that view is
        // skipped.
        titleIds.forEach { number ->
            dialog?.findViewById<TextView>(number)?.let {
                it.setTextViewFontStyle(FontStyle.BOLD)
            }
        }
        textIds.forEach { number ->
            dialog?.findViewById<TextView>(number)?.applyFontRecursively()
        }
    }

    companion object {
        // Applies the cancelable flag and arguments to an already created dialog fragment
        fun <T : DialogFragment> configure(fragment: T, cancelable: Boolean, args: Bundle): T {
            fragment.isCancelable = cancelable
            fragment.arguments = args
            return fragment
        }
    }
}
