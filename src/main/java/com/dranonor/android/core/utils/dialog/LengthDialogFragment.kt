/*
 * Lets the user pick a height or a general length in the unit stored in the app settings, using a
 * LengthPickerView inside an alert dialog. onCreate injects the settings provider and reads the
 * initial value and the mode from the arguments. onCreateDialog must come after it, because it
 * picks the unit, preloads the picker and stores each picker change as a formatted string. Accept
 * passes the last stored string to the length callback, and every dismissal, by button or
 * otherwise, runs the dismiss callback.
 */
package com.dranonor.android.core.utils.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.network.providers.AppSettingsProvider
import com.dranonor.android.utils.general.units.FeetInchesParser
import com.dranonor.android.utils.general.units.InchesConverter
import com.dranonor.android.utils.general.units.Unit
import com.dranonor.android.utils.ui.LengthPickerView
import app.ui.binding.HeightPickerBinding
import app.units.formatHeight
import app.units.parseHeight
import app.util2.qualifiedKey
import javax.inject.Inject

class LengthDialogFragment : BaseDialogFragment() {
    private var onDismissListener: (() -> kotlin.Unit)? = null
    private var onLengthSelectedListener: ((selectedLength: String) -> kotlin.Unit)? = null

    /**
     * Null when there is no arguments bundle; only true selects height mode.
     */
    private var isHeight: Boolean? = null
    private var initialValue: String? = null

    private lateinit var preferencesUnit: Unit

    /**
     * Set only by the picker's onValueSelected callback; while it stays null, Accept sends
     * nothing.
     */
    private var selectedValue: String? = null
    @Inject lateinit var settingsProvider: AppSettingsProvider

    companion object {
        val LENGTH_KEY = LengthDialogFragment::class.java.qualifiedKey("LENGTH")
        val IS_HEIGHT_KEY = LengthDialogFragment::class.java.qualifiedKey("IS_HEIGHT")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before onCreateDialog reads settingsProvider; otherwise that read
        // hits an uninitialized lateinit.
        DranonorApplication.from(requireContext()).component.injectLengthDialogFragment(this)
        initialValue = arguments?.getString(LENGTH_KEY)
        isHeight = arguments?.getBoolean(IS_HEIGHT_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = layoutInflater
        val dialogView = HeightPickerBinding.inflate(layoutInflater, null, false)
        val titleRes: String
        if (isHeight == true) {
            preferencesUnit = settingsProvider.heightUnit
            titleRes = getString(R.string.choose_height)
        } else {
            preferencesUnit = settingsProvider.lengthUnit
            titleRes = getString(R.string.choose_length)
        }

        dialogView.cbHeightPicker.setHeight(isHeight == true)
        dialogView.cbHeightPicker.preferencesUnit = preferencesUnit
        // Null parts of a reading become 0, and a null unit falls back to the preferred unit
        // before formatting.
        dialogView.cbHeightPicker.onValueSelected = { firstValue, secondValue, unit ->
            selectedValue = requireContext().formatHeight(firstValue ?: 0, secondValue ?: 0, unit ?: preferencesUnit)
        }
        // applyInitialValue reads the fragment's preferencesUnit, so it must run after the branch
        // above assigns it.
        dialogView.cbHeightPicker.applyInitialValue()


        return AlertDialog.Builder(ContextThemeWrapper(activity, R.style.DialogStyle))
                .setTitle(titleRes)
                .setView(dialogView.root)
                .setPositiveButton(getString(R.string.accept)) { _, _ ->
                    notifyLengthSelected()
                    // The selection is reported before dismiss, so listeners receive the length
                    // before onDismiss runs the dismiss callback.
                    dismiss()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    dismiss()
                }
                .create()
    }

    private fun notifyLengthSelected() {
        selectedValue?.let { selectedLength ->
            onLengthSelectedListener?.invoke(selectedLength)
        }
    }

    private fun LengthPickerView.applyInitialValue() {
        // An absent or empty initial value leaves the picker at its defaults. CM parses with
        // parseHeight. IN keeps only the whole part as the second value, so "70.6" gives (0, 70),
        // and a non-numeric value throws NumberFormatException. FT_IN parses the text to inches
        // and passes them to InchesConverter.splitFeetInches. Any other unit throws
        // IllegalStateException.
        if (initialValue != null && initialValue?.isNotEmpty() == true) {
            initialValue?.let {
                val pair = when (preferencesUnit) {
                    Unit.CM -> it.parseHeight()
                    Unit.IN -> Pair(0, it.toDouble().toInt())
                    Unit.FT_IN -> {
                        val inchesValue = FeetInchesParser.parseInches(it)
                        InchesConverter.splitFeetInches(inchesValue as Double)
                    }

                    else -> throw IllegalStateException("Illegal unit")
                }

                setValues(pair.first, pair.second)
            }
        }
    }

    fun setOnDismissListener(listener: (() -> kotlin.Unit)?) {
        onDismissListener = listener
    }

    /**
     * Runs on every dismissal, whether by a button or by a cancel, unlike the length callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    /**
     * Sets the callback that will be triggered when a length is selected.
     */
    fun setOnLengthSelectedListener(l: ((selectedValue: String) -> kotlin.Unit)?) {
        onLengthSelectedListener = l
    }
}
