/*
 * Posts a FHIR bundle to a resource endpoint and names the data source in a query parameter.
 */
package app.network.api

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FhirDataSourceApi {
    /**
     * Content-Type comes from the caller rather than being fixed here.
     */
    @POST("fhir/stu3/{resource-name}")
    fun createResourceFromDataSource(
        @Header("Content-Type") contentType: String,
        @Path("resource-name") resourceName: String,
        @Query("dataSource") query: String,
        @Body res: FHIRBundle
    ): Completable
}
