/*
 * Declares the reminder endpoints as RxJava calls relative to the Retrofit base URL: fetch, create
 * and delete one reminder, list reminders or notification occurrences, and fetch one occurrence.
 * Calls that return Completable report only success or failure.
 */
package app.network.api

import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.reminders.NotificationOccurrence
import com.dranonor.android.network.model.reminders.Occurrence
import com.dranonor.android.network.model.reminders.OccurrenceDetailsRelated
import com.dranonor.android.network.model.reminders.Reminder
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Shared query key, so both list calls send the format parameter under the same name.
 */
private const val FORMAT = "format"

interface ReminderApi {
    @GET("{reminderUid}")
    fun getReminder(
        @Path("reminderUid") reminderUid: String
    ): Observable<Reminder>

    /**
     * "." resolves against the base URL, so creation posts to the base path itself.
     */
    @POST(".")
    fun createReminder(
        @Body reminder: Reminder
    ): Completable

    /**
     * Retrofit leaves out a null format, and sends each list entry as its own repeated
     * aggregatedObjectTypes parameter.
     */
    @GET("notification-occurrences")
    fun listNotificationOccurrences(
        @Query("startEpoch") startEpoch: Long,
        @Query("endEpoch") endEpoch: Long,
        @Query(FORMAT) format: String?,
        @Query("aggregatedObjectTypes") aggregatedObjectTypes: List<String>
    ): Observable<ComposedResponse<List<NotificationOccurrence>, Void>>

    /**
     * By default only active reminders are fetched; passing null for activeOnly or the other
     * filters leaves that parameter out.
     */
    @GET(".")
    fun listReminders(
        @Query("relatedProfileUid") relatedProfileUid: String? = null,
        @Query("tag") tag: String? = null,
        @Query("activeOnly") activeOnly: Boolean? = true,
        @Query(FORMAT) format: String?
    ): Observable<ResponseBody>

    @GET("{reminderUid}/occurrences/{occurrenceUid}")
    fun getOccurrence(
        @Path("reminderUid") reminderUid: String,
        @Path("occurrenceUid") occurrenceUid: String,
        @QueryMap params: Map<String, String>
    ): Observable<ComposedResponse<Occurrence, OccurrenceDetailsRelated?>>

    @DELETE("{reminderUid}")
    fun deleteReminder(
        @Path("reminderUid") reminderUid: String
    ): Completable
}
