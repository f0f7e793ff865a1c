/*
 * Stand-in for the Google Places SDK's model classes that the app reads (the served SDK needs Google's
 * servers): a place with its location, an autocomplete prediction (the place's id, its name as primary
 * text and its address as secondary text, the part that matches the query styled as the SDK styles it)
 * and the session token that autocomplete requests carry.
 */
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class Place internal constructor(val location: LatLng?) {
    enum class Field { LOCATION }
}

class AutocompletePrediction internal constructor(
    val placeId: String,
    private val primary: String,
    private val secondary: String,
    private val query: String
) {
    fun getPrimaryText(style: CharacterStyle?): SpannableString = styled(primary, style)

    fun getSecondaryText(style: CharacterStyle?): SpannableString = styled(secondary, style)

    /** [text] with [style] on the part that matches the query. */
    private fun styled(text: String, style: CharacterStyle?) = SpannableString(text).apply {
        val start = text.indexOf(query, ignoreCase = true)
        if (style != null && start >= 0) setSpan(style, start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

class AutocompleteSessionToken private constructor() {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken()
    }
}
