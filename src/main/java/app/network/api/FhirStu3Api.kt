package app.network.api

import com.dranonor.android.network.model.health.AutoCompleteSearchResult
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * FHIR API's
 */
interface FhirStu3Api {
    /**
     * Search for FHIR resources
     */
    @GET("/fhir/stu3/{resource-name}")
    fun getItems(
        @Path("resource-name") resourceName: String,
        @QueryMap options: Map<String, String>? = emptyMap(),
        @Query("_revinclude") revincludes: List<String>? = null
    ): Single<ResponseBody>

    /**
     * Search for FHIR resource by data source
     * where resourceName is FHIR canonical name
     */
    @GET("/fhir/stu3/{data-source}/{resource-name}")
    fun searchResourcesByDataSource(
        @Path("data-source") dataSource: String,
        @Path("resource-name") resourceName: String,
        @QueryMap options: Map<String, String>?,
        @Query("_revinclude") revincludes: List<String>?
    ): Single<ResponseBody>

    /**
     * Get the FHIR resource at the specified URL.
     *
     * @param url URL to retrieve FHIR resource
     */
    @GET
    fun getResourceByUrl(@Url url: String): Observable<ResponseBody>

    /**
     * Retrieve a single FHIR resource.
     */
    @GET("/fhir/stu3/{resource-name}/{id}")
    fun getResource(
        @Path("resource-name") resourceName: String,
        @Path("id") identifier: String
    ): Single<ResponseBody>

    /**
     * Return a single FHIR resource by data source
     */
    @GET("/fhir/stu3/{data-source}/{resource-name}/{id}")
    fun getResourceByDataSource(
        @Path("data-source") dataSource: String,
        @Path("resource-name") resourceName: String,
        @Path("id") identifier: String
    ): Single<ResponseBody>

    /**
     * Create a FHIR resource.
     * For example, create new observation = &lt;fhir server>/observation
     *
     * @param contentType request content type
     * @param resourceName
     * @param res resource model
     */
    @POST("/fhir/stu3/{resource-name}")
    fun createResource(
        @Header("Content-Type") contentType: String,
        @Path("resource-name") resourceName: String,
        @Body res: FHIRCBResource
    ): Completable

    /**
     * Update a FHIR resource.
     */
    @PUT("/fhir/stu3/{resource-name}/{id}")
    fun updateResource(
        @Header("Content-Type") contentType: String,
        @Path("resource-name") resourceName: String,
        @Path("id") identifier: String,
        @Body res: FHIRCBResource
    ): Completable

    /**
     * Delete a FHIR resource
     * Eg: Delete Device given device uid = &lt;fhir server>/device/7f0585ab-555b-45ae-b0b6-63afee0d941d
     */
    @DELETE("/fhir/stu3/{resource-name}/{id}")
    fun deleteResource(
        @Path("resource-name") resourceName: String,
        @Path("id") identifier: String
    ): Completable

    /**
     * Submit a FHIR bundle to the FHIR server. Bundles are typically used to store
     * the results of a search action or to submit new resources to the server.
     *
     * @param contentType fhir content type
     * @param bundle Bundle to post to server
     * @return Raw response from executing the bundle
     */
    @POST("/fhir/stu3/")
    fun submitBundle(
        @Header("Content-Type") contentType: String,
        @Body bundle: FHIRBundle
    ): Observable<ResponseBody>

    // Eg: autocomplete/testtype?name=query
    @GET("autocomplete/{search}")
    fun autoComplete(
            @Path("search") type: String,
            @Query("name") query: String
    ): Single<AutoCompleteSearchResult>

    /**
     * Create FHIR bundle
     *
     * @param contentType fhir content type
     * @param bundle input bundle
     */
    @POST("/fhir/stu3/")
    fun createBundle(
        @Header("Content-Type") contentType: String,
        @Body bundle: FHIRBundle
    ): Observable<FHIRBundle>
}
