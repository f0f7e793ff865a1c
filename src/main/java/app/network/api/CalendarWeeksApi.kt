package app.network.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Fetch calendar metadata - i.e. weeks starting at a specified epoch
 */
interface CalendarWeeksApi {
    /**
     * startEpoch is written into the path as decimal text. Each entry in options becomes an extra
     * query parameter.
     */
    @GET("{calendar-type}/weeks/{start-epoch}")
    fun getWeeks(
        @Path("calendar-type") calendarType: String,
        @Path("start-epoch") startEpoch: Long,
        @QueryMap options: Map<String, String>
    ): Observable<ResponseBody>
}
