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

@Module
class NetworkModule {
    companion object {
        /**
         * Adds client, locale, timezone, instance and tenant headers to every request built from
         * this client.
         */
        private fun addHeaders(
                bffExperienceManager: ExperienceRepository,
                sharedPreferences: SharedPreferences,
                chain: Interceptor.a_2
        ): Response {
            val request = chain.g()
                    .i()
                    .d("User-Agent", userAgent())
                    .d("Accept-Language", bffExperienceManager.getLocaleTag())
                    .d("Client-Timezone", TimeZone.getDefault().id)
                    .d("Client-Instance-Identifier", sharedPreferences.getAppInstanceUuid())
                    .d("Dranonor-Tenant", "YOUR_TENANT_ID")
                    .d("Dranonor-Tenant-Identifier", "YOUR_TENANT_ID")
                    .d("Dranonor-Flavor-Code", "mk")
            return chain.a(request.b())
        }

        private fun injectAuthorization(userProfileManager: UserProfileManager, chain: Interceptor.a_2): Response {
            val currentRequest = chain.g()
            // An existing Authorization header is kept, so callers that set their own credentials
            // are not overwritten.
            return if (currentRequest.d("Authorization") == null) {
                // The token is read per request, so a refreshed token applies without rebuilding
                // the client.
                val bearer = AuthConstants.bearerHeader(userProfileManager.accessToken)
                chain.a(currentRequest.i().a("Authorization", bearer).b())
            } else {
                chain.a(currentRequest)
            }
        }
    }

    /**
     * Connect, read and write timeouts are each 30 seconds, and the certificate pinner is applied
     * to the same builder.
     */
    @Provides
    fun configureBuilder(
            builder: OkHttpClient.a_2,
            bffExperienceManager: ExperienceRepository,
            sharedPreferences: SharedPreferences,
            certificatePinner: CertificatePinner
    ): OkHttpClient.a_2 = builder
            .d(null)
            .a { chain -> addHeaders(bffExperienceManager, sharedPreferences, chain) }
            .f(30, TimeUnit.SECONDS)
            .L(30, TimeUnit.SECONDS)
            .M(30, TimeUnit.SECONDS)
            .e(certificatePinner)

    /**
     * Runs on the same builder instance, so the order of these providers decides interceptor
     * order.
     */
    @Provides
    fun addAuthInterceptor(builder: OkHttpClient.a_2, userProfileManager: UserProfileManager): OkHttpClient.a_2 {
        return builder.a { chain -> injectAuthorization(userProfileManager, chain) }
    }

    @Provides
    fun provideCertificatePinner(): CertificatePinner = SslPinningProvider.createCertificatePinner()

    @Provides
    fun provideMoshiBuilder(): Moshi.Builder = Moshi.Builder()

    @Provides
    fun addAuthenticator(
        builder: OkHttpClient.a_2,
        authenticator: TokenAuthenticator
    ): OkHttpClient.a_2 = builder.b(authenticator)
}
