/*
 * Sets two separate DocumentProvider fields on a document presenter, one per method.
 */
package com.dranonor.android.module.documents;

import com.dranonor.android.network.providers.DocumentProvider;

public final class DocumentPresenterInjector {
    /**
     * Writes only the provider field and leaves documentProvider untouched, so filling both fields
     * takes both calls.
     */
    public static void injectDocumentProviderBackup(DocumentPresenterImpl instance,
                                                    DocumentProvider provider) {
        instance.provider = provider;
    }

    /**
     * Writes only documentProvider and does not touch the provider field.
     */
    public static void injectDocumentProvider(DocumentPresenterImpl instance,
                                              DocumentProvider documentProvider) {
        instance.documentProvider = documentProvider;
    }

}
