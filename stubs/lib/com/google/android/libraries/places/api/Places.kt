/*
 * Stand-in for the Google Places SDK's entry point (the served com.google.android.libraries.places
 * answers only from Google's servers with a real API key, which can't be reached here). initialize
 * keeps the API key; createClient gives a PlacesClient that answers from the places of
 * stubs/data/places.json (on the test classpath as /places.json).
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
        require(apiKey.isNotBlank()) { "Places must be initialized with an API key" }
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first" }
        val json = Places::class.java.getResourceAsStream("/places.json")?.use { it.reader().readText() }
            ?: throw IllegalStateException("No places data (/places.json) on the classpath")
        return PlacesClient(json)
    }
}
