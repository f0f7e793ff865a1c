/*
 * Builds the Retrofit proxies the app uses to call its backend route groups, plus two fixed-host
 * URL clients. Each proxy sits in its own ResettableLazy holder whose block pairs a base URL with
 * either the authenticated or the anonymous OkHttp client, and shares the same Moshi instance and
 * Rx call adapter. Most base URLs come from ExperienceRepository.buildRouteUrl and are read inside
 * the block when it runs, not when ApiServices is constructed. The store block also reads a remote
 * config version, and the two FHIR blocks wrap the client with an interceptor. clear() calls reset
 * on all 22 holders, and refreshToken sends a grant through the token proxy and then stores the
 * result.
 */
package app.network.api

import app.banner.ExperienceRepository
import com.dranonor.android.network.api.DranonorRxJavaCallAdapterFactory
import app.banner.UserProfileManager
import app.common.toHttpUrl
import config.ConfigStore
import app.loyalty.LoyaltyApi
import app.util2.ResettableLazy
import com.dranonor.android.Clearable
import com.dranonor.android.RemoteConfig
import com.dranonor.android.network.model.AccessToken
import com.dranonor.android.network.model.bff.RouteGroup
import com.squareup.moshi.Moshi
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Groups one ResettableLazy holder per backend API and exposes them through the get* properties.
 * Five holders use anonymousOkClient: auth, token, profileJson, loyaltyJson and google. The others
 * use authenticatedOkClient or a copy derived from it.
 */
class ApiServices(
    private val rxCallAdapterFactory: DranonorRxJavaCallAdapterFactory,
    private val json: Moshi,
    private val authenticatedOkClient: OkHttpClient,
    private val anonymousOkClient: OkHttpClient,
    private val bffExperienceManager: ExperienceRepository
) : Clearable {

    // --- Authentication & Identity ---

    private val authService = ResettableLazy.create {
        // Unlike the other backend proxies, this one uses the repository's baseUrl converted with
        // toHttpUrl rather than a route group URL. Each holder calls MoshiConverterFactory.create,
        // so every proxy gets its own factory, but all of them share the injected Moshi instance.
        Retrofit.Builder()
            .client(anonymousOkClient)
            .baseUrl(bffExperienceManager.baseUrl.toHttpUrl())
            .addConverterFactory(MoshiConverterFactory.create(json))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build()
            .create(ExperiencesApi::class.java)
    }

    /**
     * Shares the IDENTITY route with identityService but sends its requests through
     * anonymousOkClient, so token calls do not go through the authenticated client's setup.
     */
    private val tokenService = ResettableLazy.create {
        Retrofit.Builder().client(anonymousOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.IDENTITY))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(OAuthTokenApi::class.java)
    }

    private val identityService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.IDENTITY))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(AccountApi::class.java)
    }

    // --- Profile & Family ---

    private val profileService = ResettableLazy.create {
        // PROFILE is served by two proxies: this authenticated one for UserProfileApi, and
        // profileJsonService below, which uses the anonymous client for SignupApi.
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.PROFILE))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(UserProfileApi::class.java)
    }

    private val profileJsonService = ResettableLazy.create {
        Retrofit.Builder().client(anonymousOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.PROFILE))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(SignupApi::class.java)
    }

    // --- Data & Commerce ---

    private val lmsService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.LMS_API))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(ThirdPartyLinkApi::class.java)
    }

    /**
     * LOYALTY likewise has an authenticated LoyaltyApi proxy here and an anonymous CardValidityApi
     * proxy in loyaltyJsonService.
     */
    private val loyaltyService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.LOYALTY))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(LoyaltyApi::class.java)
    }

    private val loyaltyJsonService = ResettableLazy.create {
        Retrofit.Builder().client(anonymousOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.LOYALTY))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(CardValidityApi::class.java)
    }

    private val walletService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.WALLET))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(LoyaltyJwtCardApi::class.java)
    }

    private val storeService = ResettableLazy.create {
        // The value may be null, and it is read only when this block runs, so a later config
        // change reaches the store proxy only after clear() lets the holder rebuild.
        val configVersion = ConfigStore.get<Int>(RemoteConfig.Config.STORE_API_VERSION).value

        // Store route group whose version matches the remote config, falling back to v1
        val activeRouteGroup = RouteGroup.entries.find { group ->
            if (group.code != "store") return@find false
            val groupVersion = group.version
            // A group matches only if its code is "store" and its version equals a non-null config
            // value. For example, config 2 selects the first store entry, in declaration order,
            // whose version is 2. Config 7 with no such entry, or a null config, matches nothing,
            // so the elvis falls back to STORE_V1.
            configVersion != null && groupVersion == configVersion
        } ?: RouteGroup.STORE_V1

        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(activeRouteGroup))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(StoreApi::class.java)
    }

    private val documentStoreService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.DOCUMENT_STORE))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(DocumentApi::class.java)
    }

    private val medicationRecordService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.MEDICATION_RECORD))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(TransferInfoApi::class.java)
    }

    // --- Engagement & Support ---

    private val communicationService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.COMMUNICATION_API))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(InboxApi::class.java)
    }

    private val reminderService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.REMINDER))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(ReminderApi::class.java)
    }

    private val supportService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.SUPPORT))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(SupportApi::class.java)
    }

    private val surveyService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.SURVEY))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(ChatApi::class.java)
    }

    private val feedService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.FEED))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(StoreLocatorApi::class.java)
    }

    // --- Clinical & Health ---

    private val calendarService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(bffExperienceManager.buildRouteUrl(RouteGroup.CALENDAR))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(CalendarWeeksApi::class.java)
    }

    private val healthService = ResettableLazy.create {
        // Rebuilding the route HttpUrl without changes and calling toString produces the same URL
        // as a String for baseUrl.
        val finalUrl = bffExperienceManager.buildRouteUrl(RouteGroup.HEALTH)
            .newBuilder()
            .build()
            .toString()

        // newBuilder copies the authenticated client's settings and interceptors, then appends
        // this interceptor after them. On each request, addQueryParameter appends _format=json,
        // even if the URL already has it, and header() replaces any existing Accept value. For
        // example, GET …/Patient/1 is sent as …/Patient/1?_format=json with Accept:
        // application/fhir+json.
        val fhirClient = authenticatedOkClient.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .url(
                            chain.request().url.newBuilder()
                                .addQueryParameter("_format", "json")
                                .build()
                        )
                        .header("Accept", "application/fhir+json")
                        .build()
                )
            }.build()

        Retrofit.Builder().client(fhirClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(finalUrl)
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(FhirStu3Api::class.java)
    }

    private val healthV2Service = ResettableLazy.create {
        val finalUrl = bffExperienceManager.buildRouteUrl(RouteGroup.HEALTH_V2)
            .newBuilder()
            .build()
            .toString()

        // Repeats the interceptor from healthService, so a change to the FHIR query parameter or
        // Accept header has to be made in both blocks.
        val fhirClient = authenticatedOkClient.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .url(
                            chain.request().url.newBuilder()
                                .addQueryParameter("_format", "json")
                                .build()
                        )
                        .header("Accept", "application/fhir+json")
                        .build()
                )
            }.build()

        Retrofit.Builder().client(fhirClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl(finalUrl)
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(FhirDataSourceApi::class.java)
    }

    // --- URL services ---

    private val googleService = ResettableLazy.create {
        // The host is fixed rather than taken from ExperienceRepository, so resetting this holder
        // never changes where it points.
        Retrofit.Builder()
            .baseUrl("https://www.google.com")
            .client(anonymousOkClient)
            .addConverterFactory(MoshiConverterFactory.create(json))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build()
            .create(UrlApi2::class.java)
    }

    private val localhostService = ResettableLazy.create {
        Retrofit.Builder().client(authenticatedOkClient.newBuilder().followRedirects(false).build())
            .addConverterFactory(MoshiConverterFactory.create(json))
            .baseUrl("http://localhost/")
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build().create(UrlApi::class.java)
    }

    // --- Getters ---

    val getAuthService: ExperiencesApi get() = authService.value
    /**
     * Each getter reads its holder's value on every access. A caller that stores the returned
     * proxy keeps that instance even after clear(), while a caller that reads the getter again
     * gets whatever the holder currently provides.
     */
    val getIdentityService: AccountApi get() = identityService.value
    val getTokenService: OAuthTokenApi get() = tokenService.value
    val getProfileService: UserProfileApi get() = profileService.value
    val getProfileJsonService: SignupApi get() = profileJsonService.value
    val getLmsService: ThirdPartyLinkApi get() = lmsService.value
    val getLoyaltyService: LoyaltyApi get() = loyaltyService.value
    val getLoyaltyJsonService: CardValidityApi get() = loyaltyJsonService.value
    val getWalletService: LoyaltyJwtCardApi get() = walletService.value
    val getStoreService: StoreApi get() = storeService.value
    val getDocumentStoreService: DocumentApi get() = documentStoreService.value
    val getMedicationRecordService: TransferInfoApi get() = medicationRecordService.value
    val getCommunicationService: InboxApi get() = communicationService.value
    val getFeedService: StoreLocatorApi get() = feedService.value
    val getReminderService: ReminderApi get() = reminderService.value
    val getSupportService: SupportApi get() = supportService.value
    val getSurveyService: ChatApi get() = surveyService.value
    val getCalendarService: CalendarWeeksApi get() = calendarService.value
    val getHealthService: FhirStu3Api get() = healthService.value
    val getHealthV2Service: FhirDataSourceApi get() = healthV2Service.value
    val getGoogleService: UrlApi2 get() = googleService.value
    val getLocalhostService: UrlApi get() = localhostService.value

    /**
     * Sends a refresh_token grant built from the AuthConstants client values and the stored refresh token. If no
     * token is stored, null is passed as the refresh token.
     */
    fun refreshToken(userProfileManager: UserProfileManager): Single<AccessToken> {
        // Both AuthConstants values go unchanged as the first two arguments of refreshAccessToken,
        // with the literal grant type "refresh_token" after them.
        val keyValue1 = AuthConstants.decodedConstantOne

        val keyValue2 = AuthConstants.decodedConstantTwo
        // Reads tokenService directly, so it shares the anonymous client and IDENTITY base URL
        // that getTokenService returns.
        return tokenService.value.refreshAccessToken(
            keyValue1,
            keyValue2,
            "refresh_token",
            userProfileManager.accessToken?.refreshToken
        ).doAfterSuccess {
            // doAfterSuccess runs only after the subscriber's onSuccess has received the token.
            // Code inside onSuccess that reads userProfileManager.accessToken therefore still sees
            // the old token, and an error from the call skips the update entirely.
            userProfileManager.updateAccessToken(it)
        }
    }

    /**
     * Resets every holder this class declares: 22 of them, including the fixed-host google and
     * localhost ones. A newly added service holder needs a matching reset line here, or it keeps
     * its first base URL across clears.
     */
    override fun clear() {
        authService.reset()
        localhostService.reset()
        calendarService.reset()
        feedService.reset()
        healthService.reset()
        healthV2Service.reset()
        identityService.reset()
        tokenService.reset()
        lmsService.reset()
        loyaltyService.reset()
        loyaltyJsonService.reset()
        reminderService.reset()
        storeService.reset()
        supportService.reset()
        surveyService.reset()
        profileService.reset()
        profileJsonService.reset()
        walletService.reset()
        medicationRecordService.reset()
        communicationService.reset()
        googleService.reset()
        documentStoreService.reset()
    }
}
