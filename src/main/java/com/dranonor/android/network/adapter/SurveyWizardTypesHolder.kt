/*
 * Maps "choices" to List<Choice> and "inputs" to List<MultiInputItem>, a key-to-type table for
 * building Moshi list adapters. The "choices" entry matches ChoiceTypesHolder.
 */
package com.dranonor.android.network.adapter

import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.wizard.MultiInputItem
import com.squareup.moshi.Types
import java.lang.reflect.Type

object SurveyWizardTypesHolder {
	val surveyWizardTypes = hashMapOf<String, Type>(
			"choices" to
					Types.newParameterizedType(List::class.java, Choice::class.java),
			"inputs" to
					Types.newParameterizedType(List::class.java, MultiInputItem::class.java)
	)
}
