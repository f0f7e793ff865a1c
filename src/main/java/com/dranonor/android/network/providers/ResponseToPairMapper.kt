/*
 * Converts an OkHttp response body into a pair of its content type and all of its bytes, read
 * fully with ByteStreams.
 */
package com.dranonor.android.network.providers

import android.util.Pair

import com.google.common.io.ByteStreams

import okhttp3.MediaType
import okhttp3.ResponseBody

internal object ResponseToPairMapper : (ResponseBody) -> Pair<MediaType, ByteArray> {
    override fun invoke(input: ResponseBody): Pair<MediaType, ByteArray> {
        return Pair(input.contentType(), input.byteStream().let { ByteStreams.toByteArray(it) })
    }

}
