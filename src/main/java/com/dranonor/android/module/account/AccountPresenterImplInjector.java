package com.dranonor.android.module.account;

import com.dranonor.android.network.providers.UserProfileProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.dranonor.android.CrashReporter;
import app.loyalty.link2.IsLoyaltyProfileLinkedUseCase;
import loyalty.data.LoyaltyRepository;

/**
 * Static setters that write collaborators straight into AccountPresenterImpl fields. Each call
 * overwrites the previous value, and none of them validates its argument.
 */
public final class AccountPresenterImplInjector {

    /**
     * Injects dispatcher
     *
     * @param target       - injection target
     * @param ioDispatcher - dispatcher
     */
    public static void setDispatcher(AccountPresenterImpl target, CoroutineDispatcher ioDispatcher) {
        // The CoroutineDispatcher instance is stored unchanged in ioDispatcher.
        target.ioDispatcher = ioDispatcher;
    }

    /**
     * Injects loyalty profile linked use case
     *
     * @param target                           - injection target
     * @param checkLoyaltyProfileLinkedUseCase - use case
     */
    public static void setSessionManager(
        AccountPresenterImpl target, IsLoyaltyProfileLinkedUseCase checkLoyaltyProfileLinkedUseCase) {
        // Only isLoyaltyProfileLinkedUseCase is written here.
        target.isLoyaltyProfileLinkedUseCase = checkLoyaltyProfileLinkedUseCase;
    }

    /**
     * Injects crash reporter
     *
     * @param target              - injection target
     * @param remoteConfigWrapper - crash reporter
     */
    public static void setNavigator(AccountPresenterImpl target, CrashReporter remoteConfigWrapper) {
        // The CrashReporter goes into the remoteConfigWrapper field.
        target.remoteConfigWrapper = remoteConfigWrapper;
    }

    /**
     * Injects loyalty repository
     *
     * @param target                      - injection target
     * @param unlinkLoyaltyAccountUseCase - loyalty repository
     */
    public static void setAnalytics(
        AccountPresenterImpl target, LoyaltyRepository unlinkLoyaltyAccountUseCase) {
        // A LoyaltyRepository is stored in unlinkLoyaltyAccountUseCase.
        target.unlinkLoyaltyAccountUseCase = unlinkLoyaltyAccountUseCase;
    }

    /**
     * Injects account provider
     *
     * @param target          - injection target
     * @param accountProvider - provider
     */
    public static void setAccountProvider(AccountPresenterImpl target, UserProfileProvider accountProvider) {
        // The account provider becomes userProfileProvider.
        target.userProfileProvider = accountProvider;
    }
}
