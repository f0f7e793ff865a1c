/*
 * Lets Moshi handle Void-typed values: reading any JSON value yields null, and writing emits null.
 */
package com.dranonor.android.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class VoidAdapter {
    @FromJson
    fun fromJsonUtc(value: Any?): Void? {
        return null
    }

    @ToJson
    fun toJsonUtc(value: Void?): Any? {
        return null
    }
}
