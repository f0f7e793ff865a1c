package com.dranonor.android.network.providers

import com.squareup.moshi.Moshi

/**
 * Holds the Moshi instance for subclasses.
 */
abstract class JsonProvider(open val json: Moshi)
