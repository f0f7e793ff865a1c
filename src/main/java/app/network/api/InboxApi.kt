/*
 * Reads, updates and deletes inbox messages by id, and reads or replaces topic groups under an
 * instance identifier path segment. The reads return raw bodies for the caller to parse.
 */
package app.network.api

import com.dranonor.android.network.model.communication.InboxMessage
import com.dranonor.android.network.model.communication.TopicGroup
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface InboxApi {
    @GET("inboxmessages/{msgId}")
    fun getInboxMessage(@Path("msgId") id: String): Single<ResponseBody>

    /**
     * Replaces the topic group with the given body. Retrofit URL-encodes both path values as
     * segments.
     */
    @PUT("{instanceIdentifier}/topicgroups/{topicGroupId}")
    fun updateTopicGroup(@Path("instanceIdentifier") id: String,
                         @Path("topicGroupId") topicGroupId: String,
                         @Body topicGroup: TopicGroup): Completable

    /**
     * The message id goes in the path and the full message in the body. Completable reports only
     * success or failure.
     */
    @PUT("inboxmessages/{msgId}")
    fun updateInboxMessage(@Path("msgId") id: String, @Body msg: InboxMessage): Completable

    @GET("inboxmessages")
    fun getInboxMessages(): Single<ResponseBody>

    @DELETE("inboxmessages/{msgId}")
    fun deleteInboxMessage(@Path("msgId") id: String): Observable<ResponseBody>

    /**
     * Lists the groups under the same instance segment that updateTopicGroup writes to.
     */
    @GET("{instanceIdentifier}/topicgroups")
    fun getTopicGroups(@Path("instanceIdentifier") id: String): Single<ResponseBody>
}
