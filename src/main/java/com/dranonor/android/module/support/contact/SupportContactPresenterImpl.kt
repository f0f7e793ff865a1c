/*
 * Presenter for the support contact form. initialize builds the first view model from the active
 * user profile and the "source" argument. onContinue sends the view's updated state through
 * SupportContactProvider on an IO thread. Results come back on the main thread: completion shows a
 * sent message and closes the view, and an error hides progress and shows the error. applyTopic
 * stores the message type and customerId, and getData copies the message type into every view
 * model it returns.
 */
package com.dranonor.android.module.support.contact

import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.support.SupportContactSource
import com.dranonor.android.network.providers.SupportContactProvider
import com.dranonor.android.network.providers.SupportContactViewModel
import app.form.ValidatedPresenterFragment
import app.user.profile.firstName
import app.user.profile.lastName
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SupportContactPresenterImpl : ValidatedPresenterFragment<SupportContactViewModel, SupportContactView>(), SupportContactPresenter {

    override var customerId: String? = null
    private var messageType: String = ""
    @Inject lateinit var supportContactProvider: @JvmSuppressWildcards SupportContactProvider

    // The view model always carries the currently selected message type
    override fun getData(): SupportContactViewModel? {
        // If the base class holds no data yet, this returns null and onContinue throws.
        return super.getData()?.copy(messageType = messageType)
    }

    override fun applyTopic(messageType: String, banner: String?) {
        this.messageType = messageType
        // customerId reaches the view model only through initialize, so it takes effect only if
        // applyTopic ran first. messageType is reapplied on every getData call.
        this.customerId = banner
    }

    private fun showSuccess() {
        view?.hideProgress()
        view?.showMessageRes(StringResources.supportContactSent)
        view?.close()
    }

    private fun showError(error: Throwable) {
        view?.hideProgress()
        view?.showError(error)
    }

    override fun onContinue() {
        // A missing view and missing data both throw IllegalArgumentException before loading is
        // shown.
        val view = this.view ?: throw IllegalArgumentException("Object to save is null")
        // What gets submitted is the result of the view's updateState applied to the current data.
        val input = getData()?.let { view.updateState(it) } ?: throw IllegalArgumentException("Object to save is null")

        view.showLoading(StringResources.supportContactSending)

        // The submission is converted to an Observable of Unit for subscribeRx. observeOn with
        // delayError true delivers an error only after values already queued.
        subscribeRx(RxSubscription.RX_SEND_SUPPORT_CONTACT, supportContactProvider.submitSupportContact(input)
                .toObservable<Unit>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true), onError = { error ->
            showError(error)
        }, onComplete = {
            showSuccess()
        })
    }

    override fun requestData(force: Boolean) {
        // Nothing is fetched here, because initialize already supplied the data, so loading simply
        // ends.
        onLoadEnd()
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        val profile = userProfileManager.getActiveProfile()

        // A null bundle or a missing "source" key falls back to UNKNOWN.
        val sourcePage = (args?.getString("source")?.let {
            SupportContactSource.fromValue(it)
        } ?: SupportContactSource.UNKNOWN)

        // Missing profile fields become empty strings, so the form starts with blank inputs
        // instead of nulls.
        val firstName = profile.firstName() ?: ""
        val lastName = profile.lastName() ?: ""
        val email = profile?.identifiers?.email ?: ""
        val phoneNumber = profile?.phonePrimary ?: ""

        onLoadSuccess(SupportContactViewModel(sourcePage, firstName, lastName, email, phoneNumber, messageType, "", customerId))
    }

    override fun toggle() {

    }

    companion object {
        /**
         * Key under which the send request is registered with subscribeRx.
         */
        private enum class RxSubscription {
            RX_SEND_SUPPORT_CONTACT
        }
    }
}
