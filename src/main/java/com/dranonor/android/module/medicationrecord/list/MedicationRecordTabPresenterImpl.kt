/*
 * Loads one profile's pharmacy third-party links into a list view and opens a link's detail when
 * the event bus reports a selection; it also uploads a picked file as a document and opens it.
 * initialize must run first, because it reads the profile id that requestData and uploadFile use
 * and subscribes to selection events. If a selected link is not yet loaded, it is kept in
 * pendingLink and a reload starts; onLoadEnd opens it once the new data arrives. Network work runs
 * on the io scheduler, and results come back on the main thread.
 */
package com.dranonor.android.module.medicationrecord.list

import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.providers.DocumentProvider
import com.dranonor.android.network.providers.LMSProvider
import io.reactivex.disposables.Disposable
import app.banner.ExperienceRepository
import app.filepicker.FileResult
import app.thirdparty.link.ThirdPartyViewModel
import app.util2.RxBus
import app.util2.documentUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class MedicationRecordTabPresenterImpl : BaseListPresenter<ThirdPartyViewModel, MedicationRecordListView>(),
    MedicationRecordListFileView {

    @Inject
    lateinit var lmsProvider: LMSProvider

    @Inject
    lateinit var documentProvider: DocumentProvider

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    /**
     * Set only in initialize, from the "profile-id" argument; reading it before then throws.
     */
    private lateinit var profileId: String
    private var tabSelectionSubscription: Disposable? = null

    // Link to open once the list has finished loading
    private var pendingLink: ThirdPartyLink? = null

    /**
     * Disposes the bus subscription made in initialize and nulls it, so a second call does nothing
     * more.
     */
    override fun destroy() {
        super.destroy()
        tabSelectionSubscription?.dispose()
        tabSelectionSubscription = null
    }

    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        return event.key == ViewIds.reloadMedicationRecords && !handleEnumEvent(RxSubscription.RX_LIST)
    }

    override fun requestData(force: Boolean) {
        // firstOrError keeps only the provider's first emission and turns an empty stream into an
        // error, so onLoadSuccess runs at most once per request. Passing true to observeOn holds
        // errors back until results already queued have been delivered.
        RxSubscription.RX_LIST.subscribeEnum(
            lmsProvider.getThirdPartyLinks(
                force = force,
                types = listOf(ThirdPartyType.PHARMACY),
                anchorUid = profileId
            )
                .firstOrError()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            { onLoadSuccess(it) },
            { onLoadError(it) }
        ) { onLoadEnd() }
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // A missing bundle or key throws IllegalArgumentException with the given message.
        profileId = requireNotNull(args?.getString("profile-id")) { "Missing Patient Id" }
        tabSelectionSubscription = eventBus.events()
            .filter { it.key == ViewIds.selectThirdPartyLink || it.key == ViewIds.openThirdPartyLink }
            .observeOn(AndroidSchedulers.mainThread(), true)
            // Opens the detail of the third party link that was clicked
            .subscribe({ event ->
                runOnViewActive {
                    // A full ThirdPartyLink value can be kept until after a reload, while a String
                    // uid is only matched against data that is already loaded.
                    if (event.value is ThirdPartyLink) {
                        val viewModel = this.data.firstOrNull { it.thirdPartyLink?.uid == (event.value as ThirdPartyLink).uid }
                        if (viewModel != null) {
                            it.onThirdPartyLinkClicked(viewModel)
                        } else {
                            pendingLink = event.value as ThirdPartyLink
                            // The reload is skipped when handleEnumEvent for the list subscription
                            // returns true; pendingLink is still set, and onLoadEnd opens it when
                            // that load ends.
                            if (!handleEnumEvent(RxSubscription.RX_LIST)) {
                                reloadContent(false)
                            }
                        }
                    } else if (event.value is String) {
                        val viewModel = this.data.firstOrNull { it.thirdPartyLink?.uid == event.value }
                        if (viewModel != null) {
                            it.onThirdPartyLinkClicked(viewModel)
                        }
                    }
                }
            }, { logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "tabSelectionSubscription", it) })
    }

    override fun onFileResult(fileResult: FileResult) {
        runOnViewActive {
            it.showLoading(StringResources.uploadingFile)
            uploadFile(fileResult)
        }
    }

    override fun onLoadEnd() {
        super.onLoadEnd()

        pendingLink?.let { link ->
            data.firstOrNull { it.thirdPartyLink?.uid == link.uid }?.let { viewModel ->
                view?.onThirdPartyLinkClicked(viewModel)
            }
        }
        // Cleared even when the link is missing from the reloaded data, so such a link is dropped
        // rather than retried.
        pendingLink = null
    }

    private fun uploadFile(file: FileResult) {
        // A successful upload yields a document id, which documentUrl turns into a URL with the
        // experience repository; openDocument then hides the progress and opens it. On failure the
        // error is logged, the progress hidden and the error shown.
        runOnViewActive { _ ->
            RxSubscription.RX_UPLOAD.subscribeEnum(
                documentProvider.uploadDocument(file, profileId)
                    .firstOrError().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true),
                { documentId -> openDocument(documentId.documentUrl(bffExperienceManager)) },
                { el -> handleError(el) },
                {}
            )
        }
    }

    private fun openDocument(documentUrl: String) {
        view?.hideProgress()
        view?.openThirdPartyLink(profileId, documentUrl)
    }

    private fun handleError(el: Throwable) {
        Timber.e(el)
        view?.hideProgress()
        view?.showError(el)
    }

    private companion object {
        // Rx subscription IDs
        enum class RxSubscription {
            /**
             * Keys passed to subscribeEnum and handleEnumEvent: one for the list load and one for
             * the upload.
             */
            RX_LIST, RX_UPLOAD
        }
    }
}
