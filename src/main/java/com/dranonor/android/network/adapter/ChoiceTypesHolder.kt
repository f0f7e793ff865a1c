/*
 * Maps the JSON key "choices" to the type List<Choice>, a key-to-type table for building Moshi
 * adapters.
 */
package com.dranonor.android.network.adapter

import com.dranonor.android.network.model.survey.Choice
import com.squareup.moshi.Types
import java.lang.reflect.Type

object ChoiceTypesHolder {
	val choiceTypes = hashMapOf<String, Type>(
			"choices" to
					Types.newParameterizedType(List::class.java, Choice::class.java))
}
