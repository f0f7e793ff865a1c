/*
 * One password-rule row made of an icon glyph and a label, which share a color that switches
 * between a checked and an unchecked state. init inflates IconTextBinding into this view and takes
 * the label text from the android:text resource. It then resolves both theme colors once and
 * starts the row unchecked, after which setChecked swaps the glyph and recolors both views.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.IconTextBinding
import com.dranonor.android.LayoutIds

class DranonorPasswordTip(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding: IconTextBinding
    private var checkedColor = 0
    private var uncheckedColor = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = IconTextBinding.inflate(inflater, this, true)
        // Only a resource reference is read. A literal android:text string, or null attrs, gives
        // -1 and leaves the label unset.
        val textId = attrs?.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android", "text", -1
        ) ?: -1
        if (textId > 0) {
            binding.cbText.setText(textId)
        }
        val uncheckedValue = TypedValue()
        val checkedValue = TypedValue()
        val theme = context.theme
        // An attribute that names a color resource, a color state list among them, is read
        // through that resource (a state list gives its default color); a literal color is raw data.
        theme.resolveAttribute(android.R.attr.textColorPrimary, uncheckedValue, true)
        theme.resolveAttribute(LayoutIds.passwordTipCheckedColor, checkedValue, true)
        checkedColor = if (checkedValue.resourceId != 0) context.getColor(checkedValue.resourceId) else checkedValue.data
        uncheckedColor = if (uncheckedValue.resourceId != 0) context.getColor(uncheckedValue.resourceId) else uncheckedValue.data
        // Applies the unchecked glyph and color so that a new row starts unchecked.
        setChecked(false)
    }

    /**
     * Checked shows a check mark and unchecked shows a bullet. The icon and label always share the
     * same color.
     */
    fun setChecked(checked: Boolean) {
        binding.run {
            if (checked) {
                cbIcon.text = "\u2713"
                cbIcon.setTextColor(checkedColor)
                cbText.setTextColor(checkedColor)
            } else {
                cbIcon.text = "\u2022"
                cbIcon.setTextColor(uncheckedColor)
                cbText.setTextColor(uncheckedColor)
            }
        }
    }
}
