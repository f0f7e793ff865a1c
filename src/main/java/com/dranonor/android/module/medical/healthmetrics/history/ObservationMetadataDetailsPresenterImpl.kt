/*
 * Loads the latest observation item for one kind, code and profile and holds it as the data shown
 * by the details fragment. initialize must run first, since requestData reads the three lateinit
 * fields it sets. Results come back on the main thread through onLoadSuccess, onLoadError and
 * onLoadEnd, while bindData stores the item that getData later returns.
 */
package com.dranonor.android.module.medical.healthmetrics.history

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.providers.HealthMetricsProvider
import app.mvp.DataPresenter
import app.mvp.Presenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.contract.ActionBarProvider
import javax.inject.Inject

class ObservationMetadataDetailsPresenterImpl: DataPresenter<FHIRCBObservationItemWrapper, ActionBarProvider<FHIRCBObservationItemWrapper>>(), Presenter<ActionBarProvider<FHIRCBObservationItemWrapper>> {

    @Inject
    lateinit var provider: HealthMetricsProvider

    private var currentData: FHIRCBObservationItemWrapper? = null

    private lateinit var kind: SupportedFHIRObservationKind

    private lateinit var code: String

    private lateinit var profileId: String

    private enum class Subscriptions {

        GET_METADATA
    }

    @UiThread
    override fun initialize(bundle: Bundle?) {
        // All three keys are required; a missing one throws, and the fields are set before the
        // base class initialization runs.
        kind = SupportedFHIRObservationKind.fromValue(bundle?.getString("kind"))
                ?: throw IllegalArgumentException("Missing kind")
        code = bundle?.getString("code")
                ?: throw IllegalArgumentException("Missing code")
        profileId = bundle?.getString("profile-id")
                ?: throw IllegalArgumentException("Missing profile id")
        super.initialize(bundle)
    }

    @MainThread
    override fun requestData(forced: Boolean) {
        subscribeId(Subscriptions.GET_METADATA.ordinal,
                provider.fetchLatestItem(kind, profileId, code).toObservable().subscribeOn(
                        Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true),
                {
                    onLoadSuccess(it)
                },
                {
                    onLoadError(it)
                },
                {
                    onLoadEnd()
                })
    }

    override fun onUnauthorized() {
        // Dropping the cached item makes getData return null after an unauthorized response.
        currentData = null
    }

    @UiThread
    override fun getData(): FHIRCBObservationItemWrapper? = currentData

    @MainThread
    override fun bindData(data: FHIRCBObservationItemWrapper) {
        currentData = data
    }
}
