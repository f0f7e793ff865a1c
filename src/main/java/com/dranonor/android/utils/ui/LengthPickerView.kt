/*
 * Presents a length as two number pickers, one for the larger unit and one for the smaller, whose
 * ranges and suffix labels depend on preferencesUnit. Assigning the unit rebuilds both pickers: it
 * sets their ranges, resets the values to zero, installs formatters and change listeners, then
 * nudges each picker so the selected value is shown through the formatter. Every change on either
 * picker reports both current values and the unit through onValueSelected.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import app.ui.binding.NumberPickerBinding
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.whenLaidOut
import com.dranonor.android.utils.general.units.Unit
import app.util2.Logger

/** @suppress */
class LengthPickerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    companion object

    private val binding: NumberPickerBinding = NumberPickerBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Assigning null keeps the current picker setup, because updateUnitFormatting returns early on
     * null.
     */
    var preferencesUnit: Unit? = null
        set(value) {
            field = value
            updateUnitFormatting()
        }

    /**
     * Only updateUnitFormatting reads this, so setHeight changes the centimetre range only when
     * preferencesUnit is next assigned.
     */
    private var heightMode = false

    /**
     * Here Unit is the imported length-unit type, which is why the return type spells out
     * kotlin.Unit.
     */
    var onValueSelected: ((Int?, Int?, Unit?) -> kotlin.Unit)? = null

    private fun forceFormatRefresh(firstNumberPicker: NumberPicker, secondNumberPicker: NumberPicker) {
        // Workaround recompute formatting of selected number.
        try {
            // Calls the picker's non-public changeValueByOne(true) by reflection so the selected
            // number is redrawn with the new formatter. If the method is missing or the call
            // fails, a debug message is logged and nothing else happens.
            var method = firstNumberPicker.javaClass.getDeclaredMethod(
                "changeValueByOne",
                Boolean::class.javaPrimitiveType
            )
            method.isAccessible = true
            method.invoke(firstNumberPicker, true)
        } catch (e: Exception) {
            Logger.d("Failed to set formatting to number picker selected value")
        }

        try {
            val method = secondNumberPicker.javaClass.getDeclaredMethod(
                "changeValueByOne",
                Boolean::class.javaPrimitiveType
            )
            method.isAccessible = true
            method.invoke(secondNumberPicker, true)
        } catch (e: Exception) {
            Logger.d("Failed to set formatting to number picker selected value")
        }
    }

    private fun notifyValueChanged(oldVal: Int, newVal: Int, unit: Unit) {
        // Fires only on a real change. It reports the pickers' current values rather than oldVal
        // and newVal, so a change on either picker carries both parts.
        if (oldVal != newVal) {
            onValueSelected?.invoke(binding.cbFirstNumberPicker.value, binding.cbSecondNumberPicker.value, unit)
        }
    }

    private fun updateUnitFormatting() {
        // Set formatting
        val unit = preferencesUnit ?: return
        val firstValueUnit: String
        val secondValueUnit: String
        // Any unit other than CM, FT_IN and IN throws IllegalStateException.
        when (unit) {
            Unit.CM -> {
                firstValueUnit = context.getString(StringResources.unit_m)
                secondValueUnit = context.getString(StringResources.unit_cm)
                binding.cbFirstNumberPicker.maxValue = 2
                // Metres run 0 to 2; centimetres run 0 to 99 in height mode and 0 to 299
                // otherwise.
                binding.cbSecondNumberPicker.maxValue = if (heightMode) 99 else 299
            }

            Unit.FT_IN -> {
                firstValueUnit = context.getString(StringResources.unit_ft)
                secondValueUnit = context.getString(StringResources.unit_in)
                binding.cbFirstNumberPicker.maxValue = 9
                binding.cbSecondNumberPicker.maxValue = 11
            }

            Unit.IN -> {
                firstValueUnit = context.getString(StringResources.unit_ft)
                secondValueUnit = context.getString(StringResources.unit_in)
                binding.cbFirstNumberPicker.maxValue = 0
                // For inches only, the first picker is fixed at 0 and the second covers 0 to 119.
                binding.cbSecondNumberPicker.maxValue = 119
            }

            else -> throw IllegalStateException("Illegal unit")
        }
        // Both values return to zero on every unit change, so setValues must be called after
        // preferencesUnit is assigned.
        binding.cbFirstNumberPicker.value = 0
        binding.cbSecondNumberPicker.value = 0
        binding.cbFirstNumberPicker.minValue = 0
        binding.cbSecondNumberPicker.minValue = 0
        binding.cbFirstNumberPicker.setFormatter { "$it $firstValueUnit" }
        binding.cbSecondNumberPicker.setFormatter { "$it $secondValueUnit" }
        binding.cbSecondNumberPicker.setOnValueChangedListener { _, oldVal, newVal ->
            notifyValueChanged(oldVal, newVal, unit)
        }
        binding.cbFirstNumberPicker.setOnValueChangedListener { _, oldVal, newVal ->
            notifyValueChanged(oldVal, newVal, unit)
        }
        forceFormatRefresh(binding.cbFirstNumberPicker, binding.cbSecondNumberPicker)
    }

    fun setValues(firstValue: Int, secondValue: Int) {
        binding.cbFirstNumberPicker.value = firstValue
        binding.cbSecondNumberPicker.value = secondValue
    }

    fun setHeight(value: Boolean) {
        heightMode = value
        binding.cbFirstNumberPicker.whenLaidOut { heightMode }
    }
}
