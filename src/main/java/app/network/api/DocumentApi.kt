/*
 * Declares the Retrofit calls that list, fetch, delete and upload documents. Each call returns a
 * raw ResponseBody, so callers parse the bytes themselves.
 */
package app.network.api

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Document APIs
 */
interface DocumentApi {
    @GET("documents")
    fun getDocuments(@Query("patientGuid") patientId: String): Single<ResponseBody>

    @GET("documents/{documentUid}")
    fun getDocument(@Path("documentUid") documentUid: String): Single<ResponseBody>

    /**
     * Retrofit resolves the given url against the base URL, and an absolute url bypasses the base
     * URL entirely.
     */
    @GET
    fun getDocumentByUrl(@Url url: String): Single<ResponseBody>

    @DELETE("documents/{documentUid}")
    fun deleteDocument(@Path("documentUid") documentUid: String): Observable<ResponseBody>

    /**
     * Sends a multipart form in which the file part carries its own name and headers and the three
     * text parts are named here. The target profile goes in the query string, not the body.
     */
    @Multipart
    @POST("documents")
    fun uploadDocument(
        @Part image: MultipartBody.Part,
        @Part("originalFileName") originalFileName: RequestBody,
        @Part("mimeType") mimeType: RequestBody,
        @Part("sourceType") sourceType: RequestBody,
        @Query("targetprofileuid") profileId: String
    ): Observable<ResponseBody>


}
