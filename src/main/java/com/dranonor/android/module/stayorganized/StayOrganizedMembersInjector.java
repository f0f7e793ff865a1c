package com.dranonor.android.module.stayorganized;

import app.loyalty5.LoyaltyRepository;

import com.dranonor.android.network.providers.UserProfileProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * StayOrganizedMembersInjector.
 * <p>
 */
public final class StayOrganizedMembersInjector {
    public static void setSettingsProvider(StayOrganizedPresenterImpl instance, LoyaltyRepository offerCountsUseCase) {
        // The LoyaltyRepository is stored in offerCountsUseCase.
        instance.offerCountsUseCase = offerCountsUseCase;
    }

    public static void setDispatcher(StayOrganizedPresenterImpl instance, CoroutineScope ioDispatcher) {
        instance.ioDispatcher = ioDispatcher;
    }

    public static void setHealthRecordProvider(StayOrganizedPresenterImpl instance, UserProfileProvider accountProvider) {
        // The UserProfileProvider goes into the field named provider.
        instance.provider = accountProvider;
    }
}
