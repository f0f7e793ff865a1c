/*
 * Assigns a CommunicationProvider to the inbox detail presenter's communicationProvider field, and
 * a repeated call replaces the earlier provider.
 */
package com.dranonor.android.module.inbox.detail;

import com.dranonor.android.network.providers.CommunicationProvider;

public final class InboxDetailPresenterInjector {
    public static void injectCommunicationProvider(InboxDetailPresenterImpl instance,
                                                   CommunicationProvider communicationProvider) {
        instance.communicationProvider = communicationProvider;
    }
}
