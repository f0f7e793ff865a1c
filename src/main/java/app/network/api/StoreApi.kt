/*
 * Declares Retrofit store lookups: a search around a coordinate with a radius and an
 * extended-search switch, a fetch by external source and id, and a details fetch returned as an
 * unparsed body.
 */
package app.network.api

import com.dranonor.android.network.model.store.ExternalStoreSource
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.store.StoreResult
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {

    @GET("stores")
    fun findStores(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Float,
        @Query("isExtendedSearch") isExtendedSearch: Boolean
    ): Single<StoreResult>

    /**
     * Retrofit turns the source enum into a path segment through its string conversion, which by
     * default is toString.
     */
    @GET("stores/{source}/{id}")
    fun getStore(@Path("source") source: ExternalStoreSource, @Path("id") id: String): Single<Store>

    @GET("stores/{id}")
    fun getStoreDetails(@Path("id") id: String): Single<ResponseBody>

}
