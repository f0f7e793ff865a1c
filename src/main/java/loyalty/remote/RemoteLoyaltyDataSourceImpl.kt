/*
 * Runs each loyalty network call on the injected dispatcher and catches exceptions, so callers
 * receive returned values instead. Unlinking reports a RequestResult chosen from the HTTP status
 * code or the exception type. Linking and profile loading return a Kotlin Result that carries any
 * caught exception as a failure. The methods share no state, so they can be called in any order.
 */
package loyalty.remote

import app.loyalty.LoyaltyApi
import app.loyalty.mapping.toProfile
import loyalty.profile.LoyaltyProfile
import app.result2.RequestResult
import com.dranonor.android.loyalty.data.network.model.link.LinkRequest
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class RemoteLoyaltyDataSourceImpl(private val loyaltyApi: LoyaltyApi, private val dispatcher: CoroutineDispatcher,
                              private val json: Moshi
) : LoyaltyDataSource {

    override suspend fun unlinkAccount(): RequestResult {
        return withContext(dispatcher) {
            try {
                // Status ranges decide the outcome: 204 gives Success, 404 gives ApiFailure, and
                // both 503 and an out-of-range code such as 302 give ServerFailure.
                return@withContext when (loyaltyApi.unlinkAccount().code()) {
                    in 200..299 -> RequestResult.Success
                    in 400..499 -> RequestResult.ApiFailure
                    in 500..599 -> RequestResult.ServerFailure
                    else -> RequestResult.ServerFailure
                }
            } catch (e: Exception) {
                // Only I/O exceptions count as network errors; any other exception is handed back
                // inside UnknownError.
                return@withContext when (e) {
                    is IOException -> RequestResult.NetworkError
                    else -> RequestResult.UnknownError(e)
                }
            }
        }
    }

    override suspend fun link(accountId: String): Result<String> {
        return withContext(dispatcher) {
            try {
                val request = LinkRequest(accountId)
                // await suspends until the Rx call emits; an error it signals is thrown here and
                // becomes a failure in the catch below.
                val response = loyaltyApi.link(request).await()

                return@withContext Result.success(response.accountId)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }

    override suspend fun getProfile(): Result<LoyaltyProfile> {
        return withContext(dispatcher) {
            try {
                // The body is parsed from a clone of the source's buffer, so Moshi reads a copy
                // and the response source itself is not consumed.
                val response = loyaltyApi.getProfile().await()
                // A missing body or a profile that cannot be mapped counts as a failure
                val dto = json.adapter(LoyaltyProfileDto::class.java)
                        .fromJson(response.source().buffer.clone()) ?: throw IllegalStateException()
                val profile = dto.toProfile() ?: throw IllegalStateException()

                return@withContext Result.success(profile)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }
}
