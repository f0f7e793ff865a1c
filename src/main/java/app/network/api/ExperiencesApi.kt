/*
 * Declares one Retrofit GET for experiences; the leading slash resolves it from the host root, not
 * from the base path.
 */
package app.network.api

import com.dranonor.android.network.model.bff.Experiences
import io.reactivex.Observable
import retrofit2.http.GET

interface ExperiencesApi {

    @GET("/v1/experiences")
    fun getExperiences(): Observable<Experiences>

}
