/*
 * Static helpers that fill in SettingsPresenterImpl's offer-count repository and its IO
 * dispatcher. The dispatcher helper extracts the dispatcher from a CoroutineScope rather than
 * receiving it directly.
 */
package com.dranonor.android.module.settings;

import app.loyalty5.LoyaltyRepository;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * SettingsPresenterMembersInjector.
 * <p>
 */
public final class SettingsPresenterMembersInjector {
    public static void setSettingsProvider(SettingsPresenterImpl instance, LoyaltyRepository settingsProvider) {
        // The LoyaltyRepository goes into getOfferCountsUseCase.
        instance.getOfferCountsUseCase = settingsProvider;
    }

    public static void setDispatcher(SettingsPresenterImpl instance, CoroutineScope ioDispatcher) {
        // Reads the ContinuationInterceptor element from the scope's context and casts it. For
        // example, a scope built on Dispatchers.IO yields that dispatcher. A scope with no
        // interceptor yields null, and an interceptor that is not a CoroutineDispatcher throws
        // ClassCastException.
        instance.ioDispatcher = (CoroutineDispatcher) ioDispatcher.getCoroutineContext().get(ContinuationInterceptor.Key);
    }
}
