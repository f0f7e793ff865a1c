/*
 * Panel of four password-rule rows that follows the text field named by the passwordTipsInput
 * attribute and rechecks each rule on every edit. init reads only the input id. onFinishInflate
 * inflates the rows, hides them, attaches the watcher and validates the current text. Visibility
 * is redirected: the panel itself stays visible and the requested value goes to its title and
 * rows.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.text.SimpleTextWatcher
import app.ui.binding.PasswordTipsBinding
import com.dranonor.android.StyleableIds
import com.dranonor.android.utils.validation.PasswordValidation

class DranonorPasswordTips(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Null until onFinishInflate, so updateValidation and the row part of setVisibility do nothing
     * before then.
     */
    private var binding: PasswordTipsBinding? = null
    private var inputResId = 0

    init {
        orientation = VERTICAL
        val a = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.passwordTips,
            0, 0
        )
        // 0 when the attribute is missing, which leaves the panel attached to no input.
        inputResId = a.getResourceId(StyleableIds.passwordTipsInput, 0)
        a.recycle()
    }

    /**
     * Each row is checked on its own by its PasswordValidation rule, so any mix of rows can be
     * checked at once.
     */
    private fun updateValidation(text: String?) {
        val binding = binding
        if (binding == null) return
        binding.run {
            cbHeightCharacters.setChecked(
                PasswordValidation.EIGHT_CHARACTER.validate(text)
            )
            cbNumber.setChecked(PasswordValidation.NUMBER.validate(text))
            cbSpecialCharacter.setChecked(PasswordValidation.SPECIAL.validate(text))
            cbTooltipUpperLower.setChecked(
                PasswordValidation.LOWER_UPPER.validate(text)
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        binding = PasswordTipsBinding.inflate(inflater, this)
        // Goes through the override below, so this hides the rows, not the panel.
        visibility = View.GONE
        if (inputResId != 0) {
            // findViewById searches this panel's own subtree, so the input must be one of its
            // descendants.
            findViewById<TextView>(inputResId).run {
                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        updateValidation(s.toString())
                    }
                })
                // Validates text already in the field, so the rows match it before the first edit.
                updateValidation(text.toString())
            }
        }
    }

    /**
     * The requested value applies to the title and the four rule rows.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(View.VISIBLE) // Always keep the parent visible.
        binding?.run {
            cbTitle.visibility = visibility
            cbHeightCharacters.visibility = visibility
            cbNumber.visibility = visibility
            cbSpecialCharacter.visibility = visibility
            cbTooltipUpperLower.visibility = visibility
        }
    }
}
