/*
 * Drives the documents list for one profile, loading, sorting, opening, uploading and deleting
 * document notes. initialize must run first, since every request uses the profileId it reads. Each
 * Rx call is started under an RxSubscriptions key, runs on the io scheduler and delivers on the
 * main thread. An upload stores the returned id in selectedId and then reloads with force set, so
 * replaceItems can flag the uploaded note as new.
 */
package com.dranonor.android.module.documents

import android.content.Context
import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.file.FileRouter
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.module.documents.file.DocumentDetailPresenter
import com.dranonor.android.module.documents.file.DocumentDetailScreen
import com.dranonor.android.network.model.documents.DocumentNote
import com.dranonor.android.network.providers.DocumentProvider
import app.util2.RxBus
import app.filepicker.FileResult
import java.util.Collections
import app.util2.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DocumentPresenterImpl : BaseListPresenter<DocumentNote, DocumentView>(), DocumentPresenter {

    @Inject
    lateinit var provider: DocumentProvider

    @Inject
    lateinit var documentProvider: DocumentProvider

    private lateinit var profileId: String

    private var selectedId: String? = null

    // Newest documents first
    private val dateComparator: Comparator<DocumentNote> = Comparator { doc1, doc2 ->
        -(doc1.createdOn?.time ?: 0L).compareTo(doc2.createdOn?.time ?: 0L)
    }

    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        return event.key == ViewIds.DOCUMENTS_LIST && !handleEnumEvent(RxSubscriptions.RX_LIST)
    }

    override fun requestData(force: Boolean) {
        // observeOn with delayError set lets items already queued reach onLoadSuccess before an
        // error goes to onLoadError.
        subscribeEnum(RxSubscriptions.RX_LIST,
                provider.listDocuments(profileId, force)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                onNext = { onLoadSuccess(it) },
                onError = { onLoadError(it) },
                onComplete = { onLoadEnd() })
    }

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)
        // A missing "profile-id" argument fails here with IllegalArgumentException, not later when
        // a request reads the lateinit field.
        profileId = bundle?.getString("profile-id")
                ?: throw IllegalArgumentException("Missing Profile Id")
    }

    override fun openDocument(context: Context, item: DocumentNote) {
        val url = item.fileUri
        // A note without a fileUri is not opened; the view shows an error toast instead.
        if (url != null) {
            val args = Bundle().apply {
                putParcelable(DocumentDetailPresenter.documentNoteKey, item)
                putSerializable(FileRouter.customClassKey, DocumentDetailScreen::class.java)
                putSerializable("profile-id", profileId)
            }
            // Clears the new flag on this note before navigating to the file screen.
            item.isNew = false
            FileRouter.FileUrls.fileNameUrl(url, item.originalFileName)
                    .navigateWithArgs(context, args)
        } else {
            view?.showErrorToast(IllegalStateException("Empty URI for file"))
        }
    }

    override fun handleFileResult(fileResult: FileResult) {
        runOnViewActive {
            it.showMessageRes(StringResources.uploadingMessage)
            uploadFile(fileResult)
        }
    }

    private fun uploadFile(fileResult: FileResult) {
        // Each id emitted by the upload replaces selectedId, so the last one is what replaceItems
        // compares against.
        subscribeEnum(RxSubscriptions.RX_UPLOAD,
                documentProvider.uploadDocument(fileResult, profileId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                onNext = { selectedId = it },
                onError = ::showUploadError,
                onComplete = {
                    view?.showShortToast(StringResources.uploadedMessage)
                    view?.hideProgress()
                    reloadContent(true)
                })
    }

    private fun showUploadError(error: Throwable) {
        Logger.logError(error)
        view?.hideProgress()
        view?.showError(error)
    }

    override fun replaceItems(newItems: MutableList<DocumentNote>?) {
        if (newItems != null) {
            // Sorts the given list in place, newest createdOn first; a note with no date counts as
            // time 0 and sorts last. Example: dates at 200 and 100 give 200.compareTo(100) = 1,
            // negated to -1, so the 200 note comes first.
            Collections.sort(newItems, dateComparator)
            if (newItems.isNotEmpty()) {
                newItems.forEach { item ->
                    item.isNew = false
                }
                // Only the newest note can stay new, and only if it was the last upload: after an
                // upload returns id u1, a reload with u1 on top flags it, while any other top note
                // stays cleared.
                newItems[0].isNew = newItems[0].uid == selectedId
            }
        }
        super.replaceItems(newItems)
    }

    override fun accept(item: DocumentNote) = deleteDocument(item)

    fun deleteDocument(item: DocumentNote) {
        view?.showMessageRes(StringResources.deletingMessage)
        // The delete call is turned into an Observable with toObservable to fit subscribeType, and
        // only its error and completion are handled.
        subscribeType(RxSubscriptions.RX_DELETE,
                documentProvider.deleteDocument(item, profileId)
                        .toObservable<Any>()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                onError = { it ->
                    view?.hideProgress()
                    view?.showError(it)
                },
                onComplete = {
                    view?.hideProgress()
                    view?.showShortToast(StringResources.deletedMessage)
                })
    }

    companion object {
        /**
         * Keys under which the list, upload and delete calls are started.
         */
        private enum class RxSubscriptions {
            RX_LIST,
            RX_UPLOAD,
            RX_DELETE
        }
    }

}
