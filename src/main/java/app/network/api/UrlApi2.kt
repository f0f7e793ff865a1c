/*
 * Declares a Retrofit GET whose full or relative URL is given on each call, returning the raw
 * body.
 */
package app.network.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlApi2 {

    @GET
    fun fetchUrl(@Url url: String): Single<ResponseBody>
}
