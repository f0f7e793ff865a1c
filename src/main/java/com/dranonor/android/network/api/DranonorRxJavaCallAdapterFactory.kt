/*
 * Plugs into Retrofit as a call-adapter factory: for each RxJava return type it delegates to the
 * stock RxJava2 adapter, then routes the stream's error signal through a mapper that turns
 * exceptions into AppError values. SSL peer failures are checked first, then other I/O failures,
 * then HTTP errors, and anything else becomes a plain CodedError. For HTTP errors the error body
 * is tried as a FHIR outcome, then as a platform error model, and failing both only the status
 * code is kept. The Moshi instance passed in supplies both JSON adapters, which are built lazily.
 */
package com.dranonor.android.network.api

import app.errors.AppError
import app.errors.CodedError
import app.errors.FhirError
import app.errors.NetworkError
import app.errors.PlatformApiError
import app.errors.ResourceError
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.PlatformApiErrorModel
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import okio.BufferedSource
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import javax.net.ssl.SSLPeerUnverifiedException
import timber.log.Timber

/**
 * Returns an RxJava adapter that wraps exceptions into [AppError].
 */
class DranonorRxJavaCallAdapterFactory(private val json: Moshi): CallAdapter.Factory() {

    companion object {
        fun create(json: Moshi) = DranonorRxJavaCallAdapterFactory(json)
    }

    /**
     * Built on the first HTTP error that reaches platform parsing, then reused by later calls.
     */
    private val platformErrorAdapter: JsonAdapter<PlatformApiErrorModel> by lazy {
        json.adapter<PlatformApiErrorModel>(
            PlatformApiErrorModel::class.java)
    }

    private val fhirErrorAdapter: JsonAdapter<FHIROperationOutcome> by lazy {
        json.adapter<FHIROperationOutcome>(FHIROperationOutcome::class.java)
    }

    /**
     * Stock factory created without a scheduler, so each call runs on the subscribing thread; this
     * class only decorates the adapters it returns.
     */
    private val schedulerHolderLazy: RxJava2CallAdapterFactory by lazy {
        RxJava2CallAdapterFactory.create()
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit): CallAdapter<*, *>? {
        // Only the outer type is checked here; for example, Single<Reminder> gives Single, and the
        // type argument is left to the stock adapter.
        val rawType = getRawType(returnType)
        // Non-Rx return types get null, which lets Retrofit try the next registered adapter
        // factory.
        return if (rawType == Single::class.java || rawType == Flowable::class.java
            || rawType == Maybe::class.java || rawType == Observable::class.java
            || rawType == Completable::class.java) {
            // requireNotNull throws IllegalArgumentException if the stock factory declines a type
            // that passed the check above.
            RxCallAdapterWrapper(
                rawType,
                requireNotNull(schedulerHolderLazy.get(
                    returnType, annotations, retrofit)))
        } else null
    }

    /**
     * A wrapper around a retrofit call adapter for a specific RxJava type,
     * catches errors from the wrapped `Observable`, `Flowable`, `Single`, `Maybe` or `Completable`
     * and replaces them with the equivalent `error({AppError})`
     */
    private inner class RxCallAdapterWrapper<R>(
        private val rawType: Class<*>,
        private val wrapped: CallAdapter<R, *>
    ): CallAdapter<R, Any> {

        override fun responseType() = wrapped.responseType()

        /**
         * Each branch casts the stock adapter's output to the Rx type matched in get, which is the
         * type that adapter builds. Values pass through unchanged, and only the error is swapped
         * for the mapped AppError.
         */
        override fun adapt(call: Call<R>): Any = when (rawType) {

            Observable::class.java -> (wrapped.adapt(call) as Observable<R>)
                .onErrorResumeNext { exception: Throwable ->
                    return@onErrorResumeNext Observable.error(mapError(exception))
                }

            Flowable::class.java -> (wrapped.adapt(call) as Flowable<R>)
                .onErrorResumeNext { exception: Throwable ->
                    return@onErrorResumeNext Flowable.error(mapError(exception))
                }

            Single::class.java -> (wrapped.adapt(call) as Single<R>)
                .onErrorResumeNext { exception: Throwable ->
                    return@onErrorResumeNext Single.error(mapError(exception))
                }

            Maybe::class.java -> (wrapped.adapt(call) as Maybe<R>)
                .onErrorResumeNext { exception: Throwable ->
                    return@onErrorResumeNext Maybe.error(mapError(exception))
                }

            Completable::class.java -> (wrapped.adapt(call) as Completable)
                .onErrorResumeNext { exception: Throwable ->
                    return@onErrorResumeNext Completable.error(mapError(exception))
                }

            else -> wrapped.adapt(call)
        }

        /**
         * Maps given exception to AppError
         * @see [AppError]
         */
        private fun mapError(exception: Throwable): AppError {
            // Logs the original exception at verbose level before it is replaced.
            Timber.v(exception)

            // Order matters: SSLPeerUnverifiedException is a subclass of IOException, so it must
            // be tested first or it would become a NetworkError. HttpException is not an
            // IOException and reaches its own branch.
            return when (exception) {

                is SSLPeerUnverifiedException -> {
                    // Records the failed certificate check as an SSL pinning anomaly before
                    // building an error from fixed string resources.
                    Anomaly.SSL_PINNING.log("SSLPeerUnverifiedException")
                    ResourceError(
                        StringResources.sslPinningErrorTitle,
                        StringResources.sslPinningErrorMessage
                    )
                }

                is IOException -> NetworkError()

                is HttpException -> httpError(exception)

                else -> CodedError()
            }
        }

        /**
         * Takes a *non-null* HttpException and returns an AppError.
         */
        private fun httpError(exception: HttpException): AppError = fhirError(exception)
            ?: platformError(exception)
            ?: CodedError(httpStatusCode = exception.code())

        /**
         * Attempts to parse the response error as a FHIR error.
         */
        private fun fhirError(exception: HttpException): AppError? = try {
            // Content-Type decides whether FHIR parsing is tried; a missing response or header
            // leaves this null and takes the else branch.
            val httpHeader = exception.response()?.headers()?.get("Content-Type")
            // The parse below reads a clone of this buffer, so the bytes stay in place for
            // platformError if this attempt fails.
            val buffer = exception.response()?.errorBody()?.source()?.buffer()
            // startsWith lets a parameter suffix still match, e.g. "application/fhir+json;
            // charset=utf-8"; the comparison is case-sensitive.
            if (httpHeader != null && httpHeader.startsWith("application/fhir+json")) {
                // A null buffer makes the cast throw, and like malformed JSON this is caught below
                // and yields null.
                val operationOutcome = fhirErrorAdapter.fromJson(
                    buffer?.clone() as BufferedSource)
                FhirError(operationOutcome, exception.code())
            } else {
                null
            }
        } catch (e: Exception) {
            // Any parse failure is logged and returns null, so httpError falls back to the
            // platform parser.
            Timber.e(e)
            null
        }

        /**
         * Attempts to parse the response error as a [PlatformApiError].
         */
        private fun platformError(exception: HttpException): AppError? = try {
            // Reads its own clone, so nothing is consumed from the shared buffer after the FHIR
            // attempt.
            val buffer = exception.response()?.errorBody()?.source()?.buffer()?.clone()
            // A null buffer fails the !! check; that exception, like malformed JSON, is caught and
            // yields null.
            val model = platformErrorAdapter.fromJson(buffer!!)
            // A JSON null body parses to null, which skips wrapping, so httpError falls back to
            // CodedError with only the status code, e.g. 502. A 400 with a valid platform body
            // instead gives PlatformApiError(model, 400).
            model?.let { PlatformApiError(it, exception.code()) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
