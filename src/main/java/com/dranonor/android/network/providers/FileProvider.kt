/*
 * Resolves a file URI into a pair of media type and bytes, preferring the local file cache and
 * falling back to a download. loadFile branches on the route type that FileRouter reports for the
 * URI. File-id URIs go to documentProvider.downloadFile when the cached entry is invalid or the
 * lookup errors. Cached-file URIs read only from the cache. Unrouted URIs fall back to
 * requestFileData, which stores the response in fileCache before mapping it, so a repeat load can
 * be served from the cache.
 */
package com.dranonor.android.network.providers

import io.reactivex.Single

import android.content.Context
import android.net.Uri
import android.util.Pair

import app.banner.UserProfileManager
import app.cache.ApiCache
import app.cache.FileCache
import app.network.api.ApiServices
import app.util2.RxBus

import com.dranonor.android.module.common.file.FileRouter
import com.dranonor.android.module.common.file.FileRouter.Type
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import okhttp3.MediaType

class FileProvider(
        dranonorApiHolder: ApiServices,
        json: Moshi,
        userProfileManager: UserProfileManager,
        apiCache: ApiCache,
        rxBus: RxBus,
        context: Context,
        private val fileCache: FileCache,
        private val documentProvider: DocumentProvider,
    ) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    private fun requestFileData(
            fileUid: String,
            unauthenticated: Boolean
        ): Single<Pair<MediaType, ByteArray>> {
            // The unauthenticated flag picks notificationApi; otherwise the session-backed call is
            // used.
            val request = when {
                unauthenticated -> notificationApi.fetchUrl(fileUid)
                else -> sessionStore.getDocumentByUrl(fileUid)
            }
            // Caching happens in doOnSuccess, before the body is mapped, so a failed request
            // writes nothing to fileCache.
            return request
                .doOnSuccess { fileCache.storeFile(fileUid, it) }
                .map(ResponseToPairMapper)
        }

    fun loadFile(fileUri: Uri?, unauthenticated: Boolean): Single<Pair<MediaType, ByteArray>> {
        // A null URI is reported through the Single's error channel rather than thrown, so callers
        // handle it in onError.
        if (fileUri == null) return Single.error<Pair<MediaType, ByteArray>>(IllegalArgumentException("Uri must not be null"))
        return when (FileRouter.typeOf(fileUri)) {
            Type.FILE_ID -> {
                val fileUid = FileRouter.fileIdOf(fileUri) ?: ""
                fileCache
                    .observeFile(fileUid)
                    .flatMap<Pair<MediaType, ByteArray>> {
                        // An entry that exists but is not valid is treated like a miss and
                        // re-downloaded, just as an error from observeFile is.
                        if (it.isValid) Single.just(Pair(it.contentType, it.entry)) else documentProvider.downloadFile(
                            fileUid
                        )
                    }
                    .onErrorResumeNext { documentProvider.downloadFile(fileUid) }
            }
            // There is no fallback here: an invalid entry is still emitted, and a cache error
            // reaches the subscriber.
            Type.CACHED_FILE -> fileCache.observeFile(FileRouter.fileIdOf(fileUri))
                    .flatMap(EntryToPairMapper)
            null -> {
                // Unrouted uri: cached under its full string, otherwise fetched and cached.
                val fileId = fileUri.toString()
                fileCache.observeFile(fileId).flatMap<Pair<MediaType, ByteArray>> {
                        if (it.isValid) Single.just(Pair(it.contentType, it.entry)) else
                            requestFileData(fileId, unauthenticated)
                    }.onErrorResumeNext {
                    requestFileData(fileId, unauthenticated)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class FileUploadResponse(
        val uid: String
    )
}
