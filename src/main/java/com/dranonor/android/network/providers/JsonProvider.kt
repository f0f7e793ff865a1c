package com.dranonor.android.network.providers

import com.squareup.moshi.Moshi

/**
 * Holds the Moshi instance for subclasses; it declares no members of its own.
 */
abstract class JsonProvider(private val json: Moshi)
