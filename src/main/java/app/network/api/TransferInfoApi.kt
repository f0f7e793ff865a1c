/*
 * Declares one GET call that sends both ids as hyphenated query parameters and returns the raw,
 * unparsed response body.
 */
package app.network.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface TransferInfoApi {
    @GET("transfer-complementary-info")
    fun getTransferComplementaryInfo(
        @Query("third-party-link-id")
        thirdPartyLinkId: String,
        @Query("profile-id")
        profileId: String
    ): Observable<ResponseBody>
}
