/*
 * Requests preferred-store data from the base URL itself, because the path "." resolves to it.
 * Null query arguments are left out of the URL.
 */
package app.network.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface StoreLocatorApi {
    @GET(".")
    fun getPreferredStore(
        @Query("preferredStoreId") preferredStoreId: String?,
        @Query("profileId") profileId: String?,
        @Query("storeAPIVersion") storeApiVersion: Int?
    ): Observable<ResponseBody>
}
