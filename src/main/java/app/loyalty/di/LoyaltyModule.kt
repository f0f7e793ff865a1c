/*
 * Dagger module that wires the loyalty feature. It maps the feature's interfaces to the concrete
 * classes in this package, builds the repository on top of the local data source, and exposes the
 * loyalty API taken from the shared ApiServices holder. No provider is scoped, so Dagger calls a
 * provider again for each injection, and most of them construct a new object each time.
 */
package app.loyalty.di

import android.content.Context
import app.analytics.AnalyticsManager
import app.banner.UserProfileManager
import app.deeplink.AuthActions
import app.deeplink.AuthUriProvider
import app.deeplink.DataSourcePair
import app.deeplink.ImageProvider
import app.deeplink.LayoutResourceProvider
import app.deeplink.LoyaltyStringProvider
import app.deeplink.SpacingScale
import app.deeplink.TabScreen
import app.deeplink.UrlConfigProvider
import app.loyalty.LoyaltyApi
import app.loyalty5.LoyaltyRepository
import app.network.api.ApiServices
import loyalty.local.LoyaltyDataSource
import dagger.Module
import dagger.Provides

@Module
class LoyaltyModule {

    @Provides
    fun provideLoyaltyRepository(localLoyaltyDataSource: LoyaltyDataSource): LoyaltyRepository =
        LoyaltyRepository(localLoyaltyDataSource)

    /**
     * The return type carries its full package because this package has its own UserIdProvider
     * class, which is the one built here to adapt UserProfileManager.
     */
    @Provides
    fun provideUserIdProvider(userProfileManager: UserProfileManager): loyalty.local.UserIdProvider =
        UserIdProvider(userProfileManager)

    @Provides
    fun provideAnalyticsTracker(dranonorTracker: AnalyticsManager): AuthActions =
        LoyaltyAnalyticsTracker(dranonorTracker)

    @Provides
    fun provideLoyaltyApi(dranonorApiHolder: ApiServices): LoyaltyApi =
        dranonorApiHolder.getLoyaltyService

    @Provides
    fun provideUrlConfig(): UrlConfigProvider = LoyaltyUrlConfig()

    @Provides
    fun provideImageResources(): SpacingScale = LoyaltyImageResources()

    /**
     * SpacingScale and ImageProvider are served by two separately built LoyaltyImageResources
     * objects rather than one shared instance.
     */
    @Provides
    fun provideImages(): ImageProvider = LoyaltyImageResources()

    /**
     * Returns the injected UrlConfigProvider as AuthUriProvider, so auth URIs come from the same
     * LoyaltyUrlConfig binding; this compiles only because UrlConfigProvider is an
     * AuthUriProvider.
     */
    @Provides
    fun provideAuthUris(urlConfig: UrlConfigProvider): AuthUriProvider = urlConfig

    /**
     * Needs a Context in the graph, because LoyaltyTypefaces resolves its fonts during
     * construction.
     */
    @Provides
    fun provideTypefaces(context: Context): DataSourcePair =
        LoyaltyTypefaces(context)

    @Provides
    fun provideNavigation(): TabScreen = LoyaltyNavigationFactory()

    @Provides
    fun provideLayoutResources(): LayoutResourceProvider = LoyaltyLayoutResources()

    @Provides
    fun provideTextResources(): LoyaltyStringProvider = LoyaltyTextResources()
}
