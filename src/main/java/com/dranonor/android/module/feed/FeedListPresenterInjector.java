/*
 * Supplies five dependencies to a FeedListPresenterImpl: a FeedProvider, a LoyaltyRepository, a
 * CoroutineScope, a LoyaltyProvider and a UserPreferenceManager. Each setter assigns one field and
 * nothing else, so the setters do not depend on each other or on call order.
 */
package com.dranonor.android.module.feed;

import app.loyalty5.LoyaltyRepository;

import com.dranonor.android.manager.UserPreferenceManager;
import com.dranonor.android.network.providers.FeedProvider;
import com.dranonor.android.network.providers.LoyaltyProvider;

import kotlinx.coroutines.CoroutineScope;

public final class FeedListPresenterInjector {

    /**
     * The parameter is named bffProvider but is a FeedProvider, and it goes into feedProvider.
     */
    public static void injectFeedProvider(FeedListPresenterImpl instance,
                                          FeedProvider bffProvider) {
        instance.feedProvider = bffProvider;
    }

    /**
     * The parameter is named eventTracker but is a LoyaltyRepository, and it is stored in
     * loyaltyRepository.
     */
    public static void injectEventTracker(FeedListPresenterImpl instance,
                                          LoyaltyRepository eventTracker) {
        instance.loyaltyRepository = eventTracker;
    }

    /**
     * The presenter holds the same CoroutineScope object the caller passes, not a new scope of its
     * own.
     */
    public static void injectCoroutineScope(FeedListPresenterImpl instance,
                                            CoroutineScope coroutineScope) {
        instance.coroutineScope = coroutineScope;
    }

    public static void injectLoyaltyProvider(FeedListPresenterImpl instance,
                                             LoyaltyProvider loyaltyProvider) {
        instance.loyaltyProvider = loyaltyProvider;
    }

    public static void injectUserPreferenceManager(FeedListPresenterImpl instance,
                                                   UserPreferenceManager userPreferenceManager) {
        instance.userPreferenceManager = userPreferenceManager;
    }
}
