/*
 * Sort orders, each carrying the same string that Moshi uses as its JSON name. fromValue maps such
 * a string back to its constant.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json

enum class SortOrderType(val `value`: String) {
	@Json(name = "Alphabetical") ALPHABETICAL("Alphabetical"),

	@Json(name = "None") NONE("None");

	companion object {
		// Lazily filled lookup from value to constant
		private val values = HashMap<String, SortOrderType>()

		fun fromValue(value: String?): SortOrderType? {
			if (value == null) return null
			// The map is filled on the first non-null call and reused later. Lookup is
			// case-sensitive, so "alphabetical" returns null, as does any unmatched string.
			if (values.isEmpty()) {
				values.putAll(values().associateBy(SortOrderType::value))
			}
			return values[value]
		}
	}
}
