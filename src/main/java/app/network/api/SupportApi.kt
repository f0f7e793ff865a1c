/*
 * Declares one Retrofit POST that submits a support contact form and reports only completion or
 * error.
 */
package app.network.api

import com.dranonor.android.network.model.support.SupportContactAPIModel
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface SupportApi {

    @POST("contact")
    fun submitContact(@Body data: SupportContactAPIModel): Completable

}
