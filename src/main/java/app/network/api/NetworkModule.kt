/*
 * Provides the app's networking objects as Dagger singletons: a Moshi instance with the app's
 * custom JSON adapters, the TokenAuthenticator, an ApiServices holder built on two OkHttp clients,
 * and a Picasso image loader. createApiHolder takes the Moshi from createMoshi and the
 * authenticator from createAuthenticator, and it links them by giving the new ApiServices to the
 * authenticator. Picasso gets its own OkHttp client with a disk cache and an interceptor. That
 * interceptor adds a bearer token only for the experience backend's base URL and turns off plain
 * cache reuse except for CDN URLs.
 */
package app.network.api

import android.content.Context
import app.adapter.ExtraFieldAdapterFactory
import app.analytics.AnalyticsManager
import app.banner.ExperienceRepository
import com.dranonor.android.network.api.DranonorRxJavaCallAdapterFactory
import app.banner.UserProfileManager
import app.cache.FileCache
import app.config.FeatureFlags
import app.moshi.enumAdapterFactory
import app.picasso.FileCacheRequestHandler
import app.picasso.FileIdRequestHandler
import com.dranonor.android.AppConstants2
import com.dranonor.android.CanadianProvinceAdapter
import com.dranonor.android.network.adapter.Base64ContentAdapter
import com.dranonor.android.network.adapter.ChatInputTypeAdapter
import com.dranonor.android.network.adapter.ChoiceTypesHolder
import com.dranonor.android.network.adapter.DateAdapter
import com.dranonor.android.network.adapter.DeepLinkAdapter
import com.dranonor.android.network.adapter.FileIdUriAdapter
import com.dranonor.android.network.adapter.JsonBundleAdapter
import com.dranonor.android.network.adapter.JsonBundleAdapterFactory
import com.dranonor.android.network.adapter.JsonBundleReaderAdapter
import com.dranonor.android.network.adapter.JsonBundleSimple
import com.dranonor.android.network.adapter.JsonChatInputSettings
import com.dranonor.android.network.adapter.JsonNotificationOccurrenceMetadata
import com.dranonor.android.network.adapter.JsonWizardInputSettings
import com.dranonor.android.network.adapter.MimeTypeAdapter
import com.dranonor.android.network.adapter.OccurrenceTypesHolder
import com.dranonor.android.network.adapter.RelatedArticleTypeAdapter
import com.dranonor.android.network.adapter.SurveyWizardTypesHolder
import com.dranonor.android.network.adapter.ThirdPartyLinkAdapterFactory
import com.dranonor.android.network.adapter.VoidAdapter
import com.dranonor.android.network.model.SourceType
import com.dranonor.android.network.model.calendar.CalendarWeekHeaderStyle
import com.dranonor.android.network.model.documents.DocumentType
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListHelpDataDisplayOptionLayout
import com.dranonor.android.network.model.dynamiclist.DynamicListHelpDataDisplayOptionType
import com.dranonor.android.network.model.dynamiclist.DynamicListItemAdapterFactory
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import com.dranonor.android.network.model.dynamiclist.MedicationReminderOccurrenceStatus
import com.dranonor.android.network.model.loyalty.LoyaltyOfferStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBDateAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBDateTimeAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBInstantAdapter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBTimeAdapter
import com.dranonor.android.network.model.reminders.NotificationOccurrenceActionCode
import com.dranonor.android.network.model.risk.RiskStatus
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.thirdparty.FieldConsentStatus
import com.dranonor.android.network.model.thirdparty.SurveyFieldType
import com.dranonor.android.network.model.thirdparty.SurveyMetadataType
import com.dranonor.android.network.model.thirdparty.ThirdPartyAnchorType
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.model.user.SignupFeatureDependency
import com.dranonor.android.network.model.user.UserProfileAccountState
import com.dranonor.android.network.model.user.UserProfileBusinessLinksRole
import com.dranonor.android.network.model.user.UserProfileBusinessLinksVerticals
import com.dranonor.android.network.model.user.UserProfileGender
import com.dranonor.android.network.model.user.UserProfileRelationship
import com.dranonor.android.network.providers.FileProvider
import com.squareup.moshi.Moshi
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import dagger.Module
import dagger.Provides

@Module
class NetworkModule {

    /**
     * Registers the factory returned by enumAdapterFactory for one enum class with the given
     * default value, so each registration in createMoshi fits on one line.
     */
    private fun <T : Enum<T>> addEnumAdapter(moshiBuilder: Moshi.Builder, clazz: Class<T>, defaultValue: T) {
        moshiBuilder.add(enumAdapterFactory(clazz, defaultValue))

    }

    /**
     * Adds every adapter to the injected builder and then builds it. Moshi asks adapters and
     * factories in the order they were added, and the first one that handles a type wins, so
     * moving a line can change which adapter reads a type.
     */
    @Provides
    @Singleton
    fun createMoshi(
        json: Moshi.Builder
    ): Moshi {
        json.add(DateAdapter())
        json.add(RelatedArticleTypeAdapter())
        json.add(ChatInputTypeAdapter())
        json.add(WizardInputType.Companion.WizardInputTypeAdapter())
        json.add(VoidAdapter())
        json.add(FileIdUriAdapter())
        json.add(Base64ContentAdapter())
        json.add(MimeTypeAdapter())
        json.add(ThirdPartyLinkAdapterFactory())
        json.add(DeepLinkAdapter(AppConstants2.DEEP_LINKS))

        // Each JsonBundleAdapterFactory pairs a bundle class with a construction block; the simple
        // bundle uses JsonBundleAdapter and passes no types table.
        json.add(
                JsonBundleAdapterFactory(
                        JsonBundleSimple::class.java
                ) { JsonBundleAdapter(it) }
        )
        // Wizard and chat input settings use JsonBundleReaderAdapter, each with its own types
        // table from a holder object, while the notification metadata below uses JsonBundleAdapter
        // with the occurrence types.
        json.add(
                JsonBundleAdapterFactory(
                        JsonWizardInputSettings::class.java, types = SurveyWizardTypesHolder.surveyWizardTypes,
                        constructionBlock = { JsonBundleReaderAdapter(it) }
                )
        )
        json.add(
                JsonBundleAdapterFactory(
                        JsonChatInputSettings::class.java, types = ChoiceTypesHolder.choiceTypes,
                        constructionBlock = { JsonBundleReaderAdapter(it) }
                )
        )

        json.add(
                JsonBundleAdapterFactory(
                        JsonNotificationOccurrenceMetadata::class.java, types = OccurrenceTypesHolder.occurrenceTypes,
                        constructionBlock = { JsonBundleAdapter(it) }
                )
        )
        json.add(FHIRCBDateAdapter())
        json.add(FHIRCBDateTimeAdapter())
        json.add(FHIRCBTimeAdapter())
        json.add(FHIRCBInstantAdapter())
        json.add(ExtraFieldAdapterFactory())

        json.add(DynamicListItemAdapterFactory())

        json.add(CanadianProvinceAdapter())

        // Each enum gets its own default value. Most use UNKNOWN, but some use a real member, such
        // as ThirdPartyLinkStatus.ACTIVE, SignupFeatureDependency.DEFAULT,
        // UserProfileAccountState.IN_ERROR, DynamicListHelpDataDisplayOptionLayout.VERTICAL or
        // MedicationReminderOccurrenceStatus.UNDEFINED.
        addEnumAdapter(json, SourceType::class.java, SourceType.UNKNOWN)
        addEnumAdapter(json, DocumentType::class.java, DocumentType.UNKNOWN)
        addEnumAdapter(json, RiskStatus::class.java, RiskStatus.UNKNOWN)
        addEnumAdapter(json, ThirdPartyAnchorType::class.java, ThirdPartyAnchorType.UNKNOWN)
        addEnumAdapter(json, ThirdPartyType::class.java, ThirdPartyType.UNKNOWN)
        addEnumAdapter(json, ThirdPartyLinkType::class.java, ThirdPartyLinkType.UNKNOWN)
        addEnumAdapter(json, SurveyMetadataType::class.java, SurveyMetadataType.UNKNOWN)
        addEnumAdapter(json, SurveyFieldType::class.java, SurveyFieldType.UNKNOWN)
        addEnumAdapter(json, FieldConsentStatus::class.java, FieldConsentStatus.UNKNOWN)
        addEnumAdapter(json, ThirdPartyLinkStatus::class.java, ThirdPartyLinkStatus.ACTIVE)
        addEnumAdapter(json, SignupFeatureDependency::class.java, SignupFeatureDependency.DEFAULT)
        addEnumAdapter(json, LoyaltyOfferStatus::class.java, LoyaltyOfferStatus.UNKNOWN)
        addEnumAdapter(json, DynamicListSectionDisplayType::class.java, DynamicListSectionDisplayType.UNKNOWN)
        addEnumAdapter(json, DynamicListDataType::class.java, DynamicListDataType.UNKNOWN)
        addEnumAdapter(json, UserProfileAccountState::class.java, UserProfileAccountState.IN_ERROR)
        addEnumAdapter(json, UserProfileBusinessLinksVerticals::class.java, UserProfileBusinessLinksVerticals.UNKNOWN)
        addEnumAdapter(json, UserProfileBusinessLinksRole::class.java, UserProfileBusinessLinksRole.UNKNOWN)
        addEnumAdapter(json, UserProfileRelationship::class.java, UserProfileRelationship.UNKNOWN)
        addEnumAdapter(json, UserProfileGender::class.java, UserProfileGender.UNKNOWN)
        addEnumAdapter(json, UserProfileAccountState::class.java, UserProfileAccountState.IN_ERROR)
        addEnumAdapter(json, UserProfileBusinessLinksVerticals::class.java, UserProfileBusinessLinksVerticals.UNKNOWN)
        addEnumAdapter(json, UserProfileBusinessLinksRole::class.java, UserProfileBusinessLinksRole.UNKNOWN)
        addEnumAdapter(json, UserProfileRelationship::class.java, UserProfileRelationship.UNKNOWN)
        addEnumAdapter(json, UserProfileGender::class.java, UserProfileGender.UNKNOWN)
        addEnumAdapter(json, DynamicListHelpDataDisplayOptionLayout::class.java, DynamicListHelpDataDisplayOptionLayout.VERTICAL)
        addEnumAdapter(json, DynamicListHelpDataDisplayOptionType::class.java, DynamicListHelpDataDisplayOptionType.INFO)
        addEnumAdapter(json, CalendarWeekHeaderStyle::class.java, CalendarWeekHeaderStyle.INFO)
        addEnumAdapter(json, MedicationReminderOccurrenceStatus::class.java, MedicationReminderOccurrenceStatus.UNDEFINED)
        addEnumAdapter(json, NotificationOccurrenceActionCode::class.java, NotificationOccurrenceActionCode.UNKNOWN)

        return json.build()
    }

    @Provides
    @Singleton
    fun createApiHolder(
        json: Moshi,
        authenticator: TokenAuthenticator,
        @Named("authenticated") authenticatedBuilder: OkHttpClient.Builder,
        @Named("configured") anonymousBuilder: OkHttpClient.Builder,
        bffExperienceManager: ExperienceRepository
    ): ApiServices {

        // The Moshi instance goes to both the call adapter factory and ApiServices, so both work
        // with the adapters registered in createMoshi.
        val errorAdapterFactory = DranonorRxJavaCallAdapterFactory.create(json)

        val authenticatedClient = authenticatedBuilder.build()
        val anonymousClient = anonymousBuilder.build()
        val apiServices =
            ApiServices(errorAdapterFactory, json, authenticatedClient, anonymousClient, bffExperienceManager)
        // TokenAuthenticator's apiHolder is lateinit and is read when it refreshes a token, so
        // reading it before this assignment throws UninitializedPropertyAccessException.
        // createAuthenticator does not depend on ApiServices, while this method depends on the
        // authenticator, so the link can only be made here, once both exist.
        authenticator.apiHolder = apiServices
        return apiServices

    }

    /**
     * Builds the authenticator without its ApiServices; createApiHolder supplies that afterwards.
     */
    @Provides
    @Singleton
    fun createAuthenticator(
        userProfileManager: UserProfileManager,
        dranonorTracker: AnalyticsManager
    ): TokenAuthenticator {
        return TokenAuthenticator(userProfileManager, dranonorTracker)
    }

    /**
     * Builds a Picasso loader whose network downloads go through a dedicated OkHttp client made
     * from the configured builder, plus extra request handlers backed by FileProvider and
     * FileCache.
     */
    @Provides
    @Singleton
    fun createPicasso(context: Context,
                      userProfileManager: UserProfileManager,
                      @Named("configured") builder: OkHttpClient.Builder,
                      fileCache: FileCache,
                      bffExperienceManager: ExperienceRepository,
                      fileProvider: FileProvider
    ): Picasso{
        // The disk cache lives in a picasso-cache folder under the application context's cache
        // directory.
        val pictureCacheDir = File(context.applicationContext.cacheDir, "picasso-cache")

        // Create the folder if it doesn't exist
        if (!pictureCacheDir.exists()) {
            pictureCacheDir.mkdirs()
        }

        // The disk cache is capped at 5 * 1024 * 1024 = 5,242,880 bytes (5 MiB); the toLong on the
        // last 1024 makes the product a Long. The interceptor below runs on every request this
        // client sends.
        val clientWithCache = builder.cache(Cache(pictureCacheDir, 5 * 1024 * 1024.toLong()))
            .addInterceptor { chain ->
                authInterceptor(bffExperienceManager, userProfileManager, chain)
            }
            .certificatePinner(
                CertificatePinner.Builder()
                    .build()
            ).build()

        // OkHttp3Downloader connects the OkHttp client to Picasso, so the disk cache and
        // interceptor apply to every image Picasso loads over the network.
        val callFactoryWithCache = OkHttp3Downloader(clientWithCache)

        val fileIdRequestHandler = FileIdRequestHandler(fileProvider)
        val fileCacheRequestHandler = FileCacheRequestHandler(fileCache)

        // Picasso sizes the LruCache from the device's memory, and the debug indicators on images
        // appear only when the fallback feature flag is on.
        return Picasso.Builder(context)
            .memoryCache(LruCache(context))
            .loggingEnabled(false)
            .indicatorsEnabled(FeatureFlags.isFallbackEnabled(context))
            .downloader(callFactoryWithCache)
            .addRequestHandler(fileIdRequestHandler)
            .addRequestHandler(fileCacheRequestHandler)
            .build()

    }

    /**
     * Rewrites each outgoing image request before it is sent. The URL string alone decides whether
     * to add a bearer token and whether to force cache revalidation.
     */
    private fun authInterceptor(bffExperienceManager: ExperienceRepository, userProfileManager: UserProfileManager, chain: Interceptor.Chain): Response {
        val urlString = chain.request().url.toString()
        val newRequest = chain.request().newBuilder()

        // The match ignores case, so a URL that differs from baseUrl only in letter case still
        // gets the token; URLs with any other prefix get no Authorization header from here.
        if (urlString.startsWith(bffExperienceManager.baseUrl, true)) {
            // The access token is read at request time, so an image load after a token refresh
            // uses the new token.
            val authValue = AuthConstants.bearerHeader(userProfileManager.accessToken)
            newRequest.addHeader("Authorization", authValue)
        }

        // Bypass the cache unless the URL points to a CDN
        if (!urlString.contains("cdn", true)) {
            // noCache makes OkHttp check with the server before reusing a stored response. The
            // check looks anywhere in the URL, ignoring case, so a path segment such as "/CDN/"
            // also skips this step and lets the disk cache serve the response directly.
            newRequest.cacheControl(CacheControl.Builder().noCache().build())
        }

        // The chain continues with the rebuilt request; the incoming request object itself is not
        // changed.
        return chain.proceed(newRequest.build())
    }
}
