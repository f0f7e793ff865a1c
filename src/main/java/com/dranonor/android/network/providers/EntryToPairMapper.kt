/*
 * Wraps a cache entry's content type and bytes into a single-value Single, for use as a flatMap
 * step; entry validity is not checked.
 */
package com.dranonor.android.network.providers

import io.reactivex.Single
import io.reactivex.SingleSource

import android.util.Pair

import app.cache2.CacheEntry

import okhttp3.MediaType

internal object EntryToPairMapper :
    (CacheEntry<ByteArray>) -> SingleSource<Pair<MediaType, ByteArray>> {

    override fun invoke(entry: CacheEntry<ByteArray>): SingleSource<Pair<MediaType, ByteArray>> {
        return Single.just(Pair(entry.contentType, entry.entry))
    }
}
