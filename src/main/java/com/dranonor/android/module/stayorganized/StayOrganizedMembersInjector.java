/*
 * Static helpers that write the offer-count repository, IO dispatcher and user profile provider
 * into StayOrganizedPresenterImpl fields, one field per call, in any order.
 */
package com.dranonor.android.module.stayorganized;

import app.loyalty5.LoyaltyRepository;

import com.dranonor.android.network.providers.UserProfileProvider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * StayOrganizedMembersInjector.
 * <p>
 */
public final class StayOrganizedMembersInjector {
    public static void setSettingsProvider(StayOrganizedPresenterImpl instance, LoyaltyRepository offerCountsUseCase) {
        instance.getOfferCountsUseCase = offerCountsUseCase;
    }

    public static void setDispatcher(StayOrganizedPresenterImpl instance, CoroutineDispatcher ioDispatcher) {
        // Unlike the settings presenter helper, this one receives the CoroutineDispatcher itself,
        // so no cast or context lookup happens.
        instance.ioDispatcher = ioDispatcher;
    }

    public static void setHealthRecordProvider(StayOrganizedPresenterImpl instance, UserProfileProvider accountProvider) {
        // The UserProfileProvider goes into the field named provider.
        instance.provider = accountProvider;
    }
}
