/*
 * Supplies an InboxListPresenterImpl with a LoyaltyRepository, a CommunicationProvider and a
 * CoroutineScope. Each comes through a setter that writes one field and reads nothing, so call
 * order does not matter.
 */
package com.dranonor.android.module.inbox;

import app.loyalty5.LoyaltyRepository;

import com.dranonor.android.network.providers.CommunicationProvider;

import kotlinx.coroutines.CoroutineScope;

public final class InboxListPresenterInjector {

    /**
     * The eventTracker parameter is a LoyaltyRepository, and it is stored in loyaltyRepository.
     */
    public static void injectEventTracker(InboxListPresenterImpl instance,
                                          LoyaltyRepository eventTracker) {
        instance.loyaltyRepository = eventTracker;
    }

    public static void injectCommunicationProvider(InboxListPresenterImpl instance,
                                                   CommunicationProvider communicationProvider) {
        instance.communicationProvider = communicationProvider;
    }

    public static void injectCoroutineScope(InboxListPresenterImpl instance,
                                            CoroutineScope coroutineScope) {
        instance.coroutineScope = coroutineScope;
    }
}
