/*
 * Lists, deletes, downloads and uploads a patient's documents through the session API, keeping the
 * list in a per-patient cache from the base class. listDocuments clears the stored documents flag,
 * wraps the API call in the cached observable and trims the result to notes with a path that
 * belong to the patient. A delete is followed by a forced re-list, and an upload is followed by a
 * download of the new file so it is written to the file cache before the uid is emitted.
 */
package com.dranonor.android.network.providers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import android.content.Context
import android.util.Pair
import app.network.api.ApiServices
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.cache.FileCache
import app.errors.CodedError
import app.errors.ResourceError
import app.filepicker.FileResult
import app.util2.ErrorUtils
import app.util2.RxBus
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.network.model.SourceType
import com.dranonor.android.network.model.documents.DataDocumentNote
import com.dranonor.android.network.model.documents.DocumentNote
import com.google.common.io.ByteStreams
import com.google.common.io.CharStreams
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.squareup.moshi.JsonDataException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class DocumentProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context,
    private val flagRepository: FlagRepository,
    private val fileCache: FileCache
) : BaseCacheProvider(
    dranonorApiHolder,
    json,
    userProfileManager,
    apiCache,
    rxBus,
    context
) {
    private enum class CacheKey {
        LIST_DOCUMENTS
    }

    companion object {
        private val documentsType: FlagRepository.Type = FlagRepository.Type.DOCUMENTS
    }

    fun listDocuments(
        patientId: String,
        force: Boolean
    ): Observable<List<DocumentNote>> {
        // clear the documents flag in the background
        CoroutineScope(Dispatchers.IO).launch {
            // The launched job is not awaited, so the flag may still exist when the list first
            // emits.
            flagRepository.deleteByType(documentsType)
        }
        val apiCall = sessionStore.getDocuments(patientId)
            .toObservable()
            .doOnComplete { postRefreshEvent() }
        // Combining the enum with patientId gives each patient a separate cache entry.
        val cacheKey = cacheKey(CacheKey.LIST_DOCUMENTS, patientId)
        val cachedObservable = cachedObservable(
            apiCall,
            cacheKey,
            json.adapter(DataDocumentNote::class.java),
            cacheDuration(force)
        )
        // Every note has isNew set to false, then notes without relativePath are dropped. A note
        // whose targetProfileUid is null is kept only when patientId is the active profile. For
        // example, with active profile p1, a null-target note is kept when listing p1 but dropped
        // when listing p2.
        return cachedObservable.map { documentNoteData ->
            val shouldBypass = userProfileManager.isActiveProfileId(patientId)

            val documents = documentNoteData.documentNoteList.onEach { note ->
                note.isNew = false
            }

            val documentsWithPath = documents.filter { it.relativePath != null }

            documentsWithPath.filter { note ->
                note.targetProfileUid == patientId || (shouldBypass && note.targetProfileUid == null)
            }
        }
    }

    private fun postRefreshEvent() {
        rxBus.post(RxBus.Event.builder().setKey(ViewIds.documentsUpdated).build())
    }

    /**
     * A document without a uid fails at once with no network call.
     */
    fun deleteDocument(document: DocumentNote, patientId: String): Completable {
        val uid = document.uid

        return if (uid != null) {
            sessionStore
                .deleteDocument(uid)
                .ignoreElements()
                .andThen(ignoreListErrors(patientId))
        } else Completable.error(IllegalArgumentException("Missing document info for deletion"))
    }

    /**
     * The refresh after a delete runs with force set, and its errors are swallowed so that a
     * completed delete is never reported as failed.
     */
    private fun ignoreListErrors(patientId: String): Completable {
        return listDocuments(patientId, true).ignoreElements().onErrorComplete()
    }

    /**
     * The body is stored in fileCache before its bytes are read. A response without a content type
     * fails the Single with a NullPointerException.
     */
    fun downloadFile(fileId: String): Single<Pair<MediaType, ByteArray>> {
        val download = sessionStore
            .getDocument(fileId)
            .doOnSuccess { fileCache.storeFile(fileId, it) }

        return download
            .map { Pair(it.contentType()!!, ByteStreams.toByteArray(it.byteStream())) }
    }

    fun uploadDocument(result: FileResult, profileId: String): Observable<String> {
        val mediaType = result.contentType
        // These checks throw synchronously, before any Observable is returned.
        val file = result.file ?: throw IllegalArgumentException("Missing file in FileResult: $result")
        val fileName = result.filename ?: throw IllegalArgumentException("Missing fileName in FileResult: $result")

        val fileBody = file.toRequestBody(mediaType.value?.toMediaTypeOrNull())
        // The multipart builder is used only to produce a single form part named image.
        val filePart = MultipartBody.Builder().addFormDataPart("image", fileName, fileBody).build().part(0)
        val filenameBody = fileName.toRequestBody()

        // An absent or unparsable content type gives the text "null" here, because toString on a
        // nullable receiver does not throw.
        val contentTypeBody = mediaType.value?.toMediaTypeOrNull().toString().toRequestBody()
        val sourceTypeBody = SourceType.SELF.toString().toRequestBody()

        return sessionStore.uploadDocument(
            filePart,
            filenameBody,
            contentTypeBody,
            sourceTypeBody,
            profileId
        ).onErrorResumeNext { e: Throwable ->
            if (ErrorUtils.isHttpError(e, 413)) {
                // An HTTP 413 error becomes an IllegalStateException whose message is the
                // ResourceError's string. Any other error is wrapped by its own toString.
                throw IllegalStateException(
                    ResourceError(
                        StringResources.fileTooLargeTitle,
                        StringResources.fileTooLargeMessage
                    ).toString()
                )
            } else {
                throw IllegalStateException(e.toString())
            }
        }.flatMap { responseBody ->
            val response = parseUploadResponse(responseBody)

            // A null response or null uid becomes a CodedError. Otherwise the file is downloaded
            // and the uid is emitted.
            response?.uid?.let { uid ->
                downloadFile(uid).map { uid }.toObservable()
            } ?: Observable.error<String>(CodedError())
        }
    }

    /**
     * The whole body is read as text and parsed with a freshly built Moshi. A JsonDataException is
     * logged with the raw text and rethrown as a CodedError.
     */
    private fun parseUploadResponse(responseBody: ResponseBody): FileProvider.FileUploadResponse? {
        val responseString = CharStreams.toString(responseBody.charStream())

        val adapter = Moshi.Builder().build().adapter(FileProvider.FileUploadResponse::class.java)

        return try {
            adapter.fromJson(responseString)
        } catch (exception: JsonDataException) {
            Anomaly.JSON_PARSING_EXCEPTION.log("from parsing: $responseString  -> ended up throwing: ${exception.message}")
            throw CodedError()
        }
    }
}
