/*
 * Fetches any given URL and delivers the raw body wrapped in a Retrofit Result.
 */
package app.network.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlApi {
    @GET
    fun fetchByUrl(@Url url: String): Single<Result<ResponseBody>>
}
