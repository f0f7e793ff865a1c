/*
 * Dagger module that builds the loyalty feature's data sources, use cases and repository. A local
 * data source over SharedPreferences and a remote one over LoyaltyApi and Moshi are both built
 * with Dispatchers.IO. Two interfaces share the simple name LoyaltyDataSource, so the remote one
 * is written fully qualified. The warning-dialog use cases take the local source and a
 * UserIdProvider, while the link, linked-check and repository providers take the remote source. No
 * provider is scoped, so Dagger builds a new instance for each injection.
 */
package loyalty.di

import android.content.SharedPreferences
import app.loyalty.warning.GetLoyaltyWarningDialogRememberedUseCase
import app.loyalty.warning.SetLoyaltyWarningDialogRememberedUseCase
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import app.loyalty.LoyaltyApi
import kotlinx.coroutines.Dispatchers
import loyalty.data.LoyaltyRepository
import loyalty.local.LocalLoyaltyDataSourceImpl
import loyalty.local.LoyaltyDataSource
import loyalty.local.UserIdProvider
import loyalty.remote.RemoteLoyaltyDataSourceImpl
import app.loyalty.link2.IsLoyaltyProfileLinkedUseCase
import app.loyalty.link2.LinkLoyaltyAccountUseCase
import com.dranonor.android.network.providers.LoyaltyProvider

@Module
class LoyaltyModule {

    /**
     * Despite its name, this provides the use case that reads whether the warning dialog was
     * remembered, not a repository.
     */
    @Provides
    fun provideLocalLoyaltyRepository(
        localLoyaltyDataSource: LoyaltyDataSource,
        localLoyaltyUserDataSource: UserIdProvider
    ): GetLoyaltyWarningDialogRememberedUseCase {
        return GetLoyaltyWarningDialogRememberedUseCase(
            localLoyaltyDataSource,
            localLoyaltyUserDataSource
        )
    }

    @Provides
    fun provideIsLoyaltyProfileLinkedUseCase(
        remoteLoyaltyDataSource: loyalty.remote.LoyaltyDataSource
    ): IsLoyaltyProfileLinkedUseCase {
        return IsLoyaltyProfileLinkedUseCase(remoteLoyaltyDataSource)
    }

    /**
     * Builds LinkLoyaltyAccountUseCase, and Dagger supplies its IsLoyaltyProfileLinkedUseCase from
     * the provider above.
     */
    @Provides
    fun provideLoyaltyStatusUseCase(
        remoteLoyaltyDataSource: loyalty.remote.LoyaltyDataSource,
        isLoyaltyProfileLinkedUseCase: IsLoyaltyProfileLinkedUseCase,
        loyaltyProvider: LoyaltyProvider
    ): LinkLoyaltyAccountUseCase {
        return LinkLoyaltyAccountUseCase(remoteLoyaltyDataSource, isLoyaltyProfileLinkedUseCase, loyaltyProvider)
    }

    @Provides
    fun provideLocalLoyaltyDataSource(sharedPreferences: SharedPreferences): LoyaltyDataSource {
        return LocalLoyaltyDataSourceImpl(
            sharedPreferences = sharedPreferences,
            dispatcher = Dispatchers.IO
        )
    }

    @Provides
    fun provideRemoteLoyaltyDataSource(loyaltyApi: LoyaltyApi, json: Moshi): loyalty.remote.LoyaltyDataSource {
        return RemoteLoyaltyDataSourceImpl(
            loyaltyApi = loyaltyApi,
            dispatcher = Dispatchers.IO,
            json = json
        )
    }

    /**
     * Despite its name, this provides the use case that records the warning dialog as remembered,
     * built from the same two local inputs as the getter.
     */
    @Provides
    fun provideLocalLoyaltyUserRepository(
        localLoyaltyDataSource: LoyaltyDataSource,
        localLoyaltyUserDataSource: UserIdProvider
    ): SetLoyaltyWarningDialogRememberedUseCase {
        return SetLoyaltyWarningDialogRememberedUseCase(localLoyaltyDataSource, localLoyaltyUserDataSource)
    }
    /**
     * Provides LoyaltyRepository rather than a use case, backed only by the remote source.
     */
    @Provides
    fun provideLoyaltyDetailsUseCase(
        remoteLoyaltyDataSource: loyalty.remote.LoyaltyDataSource
    ): LoyaltyRepository {
        return LoyaltyRepository(remoteLoyaltyDataSource)
    }

}
