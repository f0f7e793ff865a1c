/*
 * Hands a DocumentProvider to the document detail presenter by writing its documentProvider field
 * directly.
 */
package com.dranonor.android.module.documents.file;

import com.dranonor.android.network.providers.DocumentProvider;

public final class DocumentDetailPresenterInjector {
    public static void injectDocumentProvider(DocumentDetailPresenter instance,
                                              DocumentProvider documentProvider) {
        instance.documentProvider = documentProvider;
    }
}
