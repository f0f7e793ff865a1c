/*
 * Stand-in for the Google Places SDK's client, its autocomplete and place-details calls and their
 * requests and responses (the served SDK needs Google's servers). It answers from the places that
 * Places.createClient read (stubs/data/places.json): autocomplete gives the places of the request's
 * countries whose name or address holds the query, place details give the place's coordinates.
 * Results are play-services Tasks.
 */
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import org.json.JSONArray
import org.json.JSONObject

class PlacesClient internal constructor(json: String) {
    private val places: List<JSONObject> = JSONArray(json).let { array -> List(array.length()) { array.getJSONObject(it) } }

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query?.trim().orEmpty()
        val found = places.filter {
            query.isNotEmpty() && (request.countries.isEmpty() || it.getString("country") in request.countries) &&
                (it.getString("name").contains(query, ignoreCase = true) || it.getString("address").contains(query, ignoreCase = true))
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse(found.map {
            AutocompletePrediction(it.getString("id"), it.getString("name"), it.getString("address"), query)
        }))
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = places.firstOrNull { it.getString("id") == request.placeId }
            ?: return Tasks.forException(IllegalArgumentException("No place with id ${request.placeId}"))
        val location = LatLng(place.getDouble("latitude"), place.getDouble("longitude")).takeIf { Place.Field.LOCATION in request.placeFields }
        return Tasks.forResult(FetchPlaceResponse(Place(location)))
    }
}

class FindAutocompletePredictionsRequest private constructor(val query: String?, val countries: List<String>) {
    class Builder internal constructor() {
        private var query: String? = null
        private var countries = emptyList<String>()

        fun setQuery(query: String?) = apply { this.query = query }

        fun setCountries(vararg countries: String) = apply { this.countries = countries.toList() }

        /** A session groups requests for Google's billing: nothing here depends on it. */
        fun setSessionToken(token: AutocompleteSessionToken?) = this

        fun build() = FindAutocompletePredictionsRequest(query, countries)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    class Builder internal constructor(private val placeId: String, private val placeFields: List<Place.Field>) {
        fun build() = FetchPlaceRequest(placeId, placeFields)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId, placeFields)
    }
}

class FetchPlaceResponse internal constructor(val place: Place)
