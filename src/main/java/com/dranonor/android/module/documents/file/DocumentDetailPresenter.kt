/*
 * Presenter for a file viewer screen that deletes one document note for one profile. initialize
 * must run first, because it fills the lateinit note and profile id from the argument Bundle and
 * throws if either is missing. toggle shows a deleting message, runs the provider's delete on the
 * io scheduler and reports the result on the main thread. The checked state comes from the base
 * viewer's hasCachedBytes, not from the document.
 */
package com.dranonor.android.module.documents.file

import android.os.Build
import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.module.common.file.FileViewerPresenterImpl
import com.dranonor.android.network.model.documents.DocumentNote
import com.dranonor.android.network.providers.DocumentProvider
import javax.inject.Inject
import app.util2.qualifiedKey
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DocumentDetailPresenter : FileViewerPresenterImpl() {

    @Inject
    lateinit var documentProvider: DocumentProvider

    private lateinit var documentNote: DocumentNote
    private lateinit var profileId: String

    companion object {
        /**
         * Bundle key under which callers must pass the DocumentNote parcelable that initialize
         * reads.
         */
        val documentNoteKey: String = DocumentDetailPresenter::class.java.qualifiedKey("DOCUMENT_NOTE")

        private enum class RxSubscription {

            /**
             * Subscription to document deletions via [documentProvider].
             */
            RX_DELETE
        }
    }

    /**
     * The checked state is taken from the base viewer's hasCachedBytes, so it does not reflect any
     * field of the document note.
     */
    override fun isChecked(): Boolean =
        hasCachedBytes

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        val documentNote: DocumentNote = (if (args != null) {
            // On API 33 and later the typed getParcelable overload is used; older releases only
            // have the generic form.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(documentNoteKey, DocumentNote::class.java)
            } else {
                args.getParcelable<DocumentNote>(documentNoteKey)
            }
        } else {
            null
        }) ?: throw IllegalArgumentException("Missing Document")
        this.documentNote = documentNote
        // The profile id is read under the plain "profile-id" key rather than a qualified key, and
        // a missing value throws before the field is set.
        val profileId = args?.getString("profile-id")
            ?: throw IllegalArgumentException("Missing Profile Id")
        this.profileId = profileId
    }

    override fun toggle() {
        getView()?.showMessageRes(StringResources.deletingDocument)

        // The delete call is subscribed on io and observed on the main thread with delayError set
        // to true, so an error is delivered after any items already queued.
        fun delete() = with(documentProvider) {
            deleteDocument(documentNote, profileId)
                .toObservable<Unit>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
        }

        // The work is registered under RX_DELETE; both outcomes hide progress, and only success
        // shows the deleted toast and closes the view.
        subscribeType(
            RxSubscription.RX_DELETE,
            delete(),
            onError = {
                getView()?.hideProgress()
                getView()?.showError(it)
            }, onComplete = {
                getView()?.hideProgress()
                getView()?.showShortToast(StringResources.documentDeleted)
                getView()?.close()
            })
    }
}
