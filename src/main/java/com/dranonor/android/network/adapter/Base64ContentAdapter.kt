/*
 * Maps Base64Content-qualified JSON strings to byte arrays and back.
 */
package com.dranonor.android.network.adapter

import android.util.Base64
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class Base64ContentAdapter {
    @Base64Content @FromJson
    fun parse(content: String): ByteArray {
        return Base64.decode(content, Base64.DEFAULT)
    }

    @ToJson
    fun serialize(@Base64Content content: ByteArray): String {
        // DEFAULT flags wrap long output with line breaks and add a trailing newline.
        return Base64.encodeToString(content, Base64.DEFAULT)
    }
}
