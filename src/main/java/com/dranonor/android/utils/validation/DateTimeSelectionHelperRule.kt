/*
 * Checks a TextInputLayout against the date and time chosen through a DateTimeSelectionHelper, as
 * a Saripaar QuickRule. The Rule value picks the check: a selection exists, or the selection is
 * not before, or not after, the compared helper's selection or the current time.
 */
package com.dranonor.android.utils.validation

import android.content.Context
import com.dranonor.android.utils.ui.DateTimeSelectionHelper
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.QuickRule
import java.util.Date

class DateTimeSelectionHelperRule(
	private val rule: Rule,
	private val message: String,
	private val helper: DateTimeSelectionHelper,
	private val comparedHelper: DateTimeSelectionHelper? = null
) : QuickRule<TextInputLayout>() {

	override fun isValid(view: TextInputLayout): Boolean {
		return when (rule) {
			Rule.IS_NOT_EMPTY -> {
				helper.getSelectedDateTime() != null
			}
			Rule.AFTER_OR_EQUAL -> {
				// Without a compared helper or selection, the current time is used
				val dateToCompare = comparedHelper?.getSelectedDateTime() ?: Date()
				val date = helper.getSelectedDateTime()

				// An empty selection passes here, so only IS_NOT_EMPTY rejects it; equality uses
				// Date.equals, so times must match to the millisecond.
				if (date == null || date.after(dateToCompare) || helper.getSelectedDateTime() == dateToCompare) {
					true
				} else {
					false
				}
			}
			Rule.BEFORE_OR_EQUAL -> {
				val dateToCompare = comparedHelper?.getSelectedDateTime() ?: Date()
				val date = helper.getSelectedDateTime()

				if (date == null || date.before(dateToCompare) || helper.getSelectedDateTime() == dateToCompare) {
					true
				} else {
					false
				}
			}
		}
	}

	/**
	 * The stored text is returned as given; the context is not used.
	 */
	override fun getMessage(context: Context): String {
		return message
	}

	enum class Rule {
		BEFORE_OR_EQUAL, AFTER_OR_EQUAL, IS_NOT_EMPTY
	}
}
