/*
 * Drives the observation value-detail screen: loading one reading, saving an edited one and
 * deleting it through HealthMetricsProvider. initialize must run first, because it fills the
 * lateinit kind, profile id and code fields that every request reads. The optional id argument
 * decides whether requestData fetches a specific observation or the latest item. Each provider
 * call runs on the io scheduler, is observed on the main thread and is registered through
 * subscribeEnum under an RxSubscription constant. Save and delete both end by hiding progress,
 * showing a toast and closing the view.
 */
package com.dranonor.android.module.medical.healthmetrics.detail

import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.providers.HealthMetricsProvider
import javax.inject.Inject
import app.form.ValidatedPresenterFragment
import app.observation.valuedetail.ObservationValueDetailContract
import app.observation.valuedetail.ObservationValueDetailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ObservationValueDetailPresenterImpl
    : ValidatedPresenterFragment<FHIRCBObservationItemWrapper, ObservationValueDetailView>()
, ObservationValueDetailContract {

    @Inject
    lateinit var provider: HealthMetricsProvider

    private lateinit var kind: SupportedFHIRObservationKind

    private lateinit var profileId: String

    private lateinit var itemCode: String

    private var observationId: String? = null

    // Tags each provider request handed to subscribeEnum, one constant per operation.
    enum class RxSubscription {
        LOAD_METADATA,
        LOAD_VALUE,
        SAVE_VALUE,
        DELETE_VALUE
    }

    // True only when editing a stored observation whose loaded data carries a record; a new entry
    // with no id is never checked.
    override fun isChecked()
            = observationId != null &&  data?.record != null

    // Saves whatever the view builds from the current data. A missing record is reported through
    // showError rather than thrown.
    override fun onContinue() {
        val view = view
        if (view != null) {
            val updated = view.buildUpdatedValue(data)
            updated?.let {
                val observation = it.record
                        ?: return showError(IllegalArgumentException("Object has no record"))

                this.view?.showMessageRes(StringResources.progressSaving)
                val subscription = RxSubscription.SAVE_VALUE

                val observable = provider.saveItemRecord(profileId, kind, itemCode, observation)
                        .toObservable<Unit>()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true)
                // The item handler is empty; the toast and close happen only in the completion
                // callback.
                subscribeEnum(subscription, observable, {}, { showError(it) }, {
                    showResultAndClose(StringResources.valueSavedMessage)
                })
                return

            }

        }
        // Reached only when the view is gone or buildUpdatedValue returns null, since the
        // successful path returns inside the let block.
        throw IllegalArgumentException("Object to save is null")
    }

    override fun requestData(force: Boolean) {
        val observationIdValue = observationId
        // No id means the add route: the latest item for the code is loaded. Otherwise the
        // observation with that id is fetched with its details.
        if (observationIdValue == null) {
            val subscription = RxSubscription.LOAD_METADATA
            val observable = provider.fetchLatestItem(kind, profileId, itemCode)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)
            subscribeEnum(subscription, observable, { onLoadSuccess(it) }, { onLoadError(it) }, { onLoadEnd() })
        } else {
            val subscription = RxSubscription.LOAD_VALUE

            val observable = provider.fetchItemWithDetails(kind, profileId, itemCode, observationIdValue)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)

            subscribeEnum(subscription, observable, { onLoadSuccess(it) }, { onLoadError(it) }, { onLoadEnd() })
        }
    }

    override fun initialize(args: Bundle?) {
        val args = args ?: throw IllegalArgumentException("Missing arguments")
        // id is optional and stays null for new entries. code, profile-id and kind are required,
        // and each throws IllegalArgumentException when absent; kind also throws when fromValue
        // does not recognise the string.
        observationId = args.getString("id", null)
        itemCode = requireNotNull(args.getString("code", null)) { IllegalArgumentException("Missing code") }
        profileId = args.getString("profile-id")
                ?: throw IllegalArgumentException("Missing profileId")

        kind = SupportedFHIRObservationKind
                .fromValue(args.getString("kind")) ?: throw IllegalArgumentException("Missing kind")
        super.initialize(args)
    }

    // Deletes the current observation through fetchRecordsAndItems; on success, like saving, it
    // shows a toast and closes the screen.
    override fun toggle() {
        view?.showMessageRes(StringResources.progressDeleting)

        val subscription = RxSubscription.DELETE_VALUE
        // observationId is set whenever delete is offered (isChecked).
        val observable = provider.fetchRecordsAndItems(kind, profileId, itemCode, observationId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable<Unit>()
        subscribeEnum(subscription, observable, {}, { showError(it) }, {
            showResultAndClose(StringResources.valueDeletedMessage)
        })
    }

    // Common failure path: logs the error, clears the progress message and shows a recoverable
    // error on the view if one is attached.
    private fun showError(t: Throwable) {
        Timber.e(t)
        view?.hideProgress()
        view?.showRecoverableError(t)
    }

    // Safe calls mean that when no view is attached, the UI steps are skipped.
    private fun showResultAndClose(res: Int) {
        view?.hideProgress()
        view?.showResToast(res)
        view?.close()
    }
}
