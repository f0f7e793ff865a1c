/*
 * Dagger module that assembles OkHttp client builders in layers. A base builder comes from
 * RequestBuilderFactory. The "configured" layer adds common client headers, 30-second timeouts, no
 * cache and certificate pinning. The "authorized" layer adds a bearer token, and the
 * "authenticated" layer attaches a TokenAuthenticator. Each named builder is derived from the
 * previous one, so the interceptors run in the order they were added: common headers first, then
 * authorization.
 */
package app.network

import android.content.SharedPreferences
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.common.getAppInstanceUuid
import app.common.userAgent
import app.network.api.AuthConstants
import app.network.api.SslPinningProvider
import app.network.api.TokenAuthenticator
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.network.api.RequestBuilderFactory
import javax.inject.Named

@Module
class NetworkModule {
    companion object {
        private fun addHeaders(
                bffExperienceManager: ExperienceRepository,
                sharedPreferences: SharedPreferences,
                chain: Interceptor.Chain
        ): Response {
            // header() replaces any existing value with the same name, so these values override
            // whatever the caller set. Locale and timezone are read on every request, so changes
            // take effect without rebuilding the client.
            val request = chain.request()
                    .newBuilder()
                    .header("User-Agent", userAgent())
                    .header("Accept-Language", bffExperienceManager.localeTag)
                    .header("Client-Timezone", TimeZone.getDefault().id)
                    .header("Client-Instance-Identifier", sharedPreferences.getAppInstanceUuid())
                    .header("Dranonor-Tenant", "YOUR_TENANT_ID")
                    .header("Dranonor-Tenant-Identifier", "YOUR_TENANT_ID")
                    .header("Dranonor-Flavor-Code", "mk")
            return chain.proceed(request.build())
        }

        private fun injectAuthorization(userProfileManager: UserProfileManager, chain: Interceptor.Chain): Response {
            val currentRequest = chain.request()
            // An Authorization header already on the request is left untouched. Otherwise the
            // access token is read at call time, so later requests pick up a refreshed token.
            return if (currentRequest.header("Authorization") == null) {
                val bearer = AuthConstants.bearerHeader(userProfileManager.accessToken)
                chain.proceed(currentRequest.newBuilder().addHeader("Authorization", bearer).build())
            } else {
                chain.proceed(currentRequest)
            }
        }
    }

    /**
     * Fresh base builder from the factory, and the root of every named builder below.
     */
    @Provides
    fun newBuilder(): OkHttpClient.Builder = RequestBuilderFactory().newBuilder()

    /**
     * The client without credentials, and the base of the authenticated one.
     */
    @Provides
    @Named("configured")
    fun configureBuilder(
            builder: OkHttpClient.Builder,
            bffExperienceManager: ExperienceRepository,
            sharedPreferences: SharedPreferences,
            certificatePinner: CertificatePinner
    ): OkHttpClient.Builder = builder
            .cache(null)
            .addInterceptor { chain -> addHeaders(bffExperienceManager, sharedPreferences, chain) }
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)

    /**
     * Builds on the configured builder, so the auth interceptor runs after the common-headers
     * interceptor.
     */
    @Provides
    @Named("authorized")
    fun addAuthInterceptor(@Named("configured") builder: OkHttpClient.Builder, userProfileManager: UserProfileManager): OkHttpClient.Builder {
        return builder.addInterceptor { chain -> injectAuthorization(userProfileManager, chain) }
    }

    @Provides
    fun provideCertificatePinner(): CertificatePinner = SslPinningProvider.createCertificatePinner()

    @Provides
    fun provideMoshiBuilder(): Moshi.Builder = Moshi.Builder()

    /**
     * The authenticator sits on top of the authorized layer; OkHttp consults it when a response
     * demands authentication, such as a 401.
     */
    @Provides
    @Named("authenticated")
    fun addAuthenticator(
        @Named("authorized") builder: OkHttpClient.Builder,
        authenticator: TokenAuthenticator
    ): OkHttpClient.Builder = builder.authenticator(authenticator)
}
