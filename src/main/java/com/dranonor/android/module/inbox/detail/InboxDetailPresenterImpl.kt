/*
 * Loads one inbox message by the id passed in its arguments and exposes it as data for the detail
 * view. When a load succeeds and the message is unread, it starts a separate request to mark it
 * read, and it tracks an opened event if an origin was given. toggle deletes the loaded message
 * and closes the view when the delete completes. acknowledgeMessage calls markAsUnread on the
 * message. Every action needs initialize to have set messageId first and does nothing when no
 * message is loaded.
 */
package com.dranonor.android.module.inbox.detail

import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.network.model.communication.InboxMessage
import com.dranonor.android.network.providers.CommunicationProvider
import app.util2.Logger
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InboxDetailPresenterImpl : AbstractDataFragment<InboxMessage, InboxDetailView>(), InboxDetailPresenter {

    @Inject
    lateinit var communicationProvider: CommunicationProvider

    private var origin: AnalyticsOriginEnum? = null
    private var messageId = ""

    /**
     * Reports the toggle state as checked exactly when a message has been loaded.
     */
    override fun isChecked(): Boolean =
        data != null

    /**
     * The force flag is not used, so every call fetches the message again by messageId.
     */
    override fun requestData(force: Boolean) {
        val single = communicationProvider.getInboxMessageById(messageId)

        // Side effects run before the result reaches the view. The mark-as-read call is
        // fire-and-forget: it runs on io, and its errors are only logged, never shown.
        val observable = single.doOnSuccess { message ->
            if (!message.readState) {
                communicationProvider.markAsRead(message)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(Functions.EMPTY_ACTION) { throwable -> Logger.logException(throwable) }
            }
            origin?.let { origin ->
                tracker.trackEvent(AnalyticsEventFactory.inboxMessageOpenedEvent(message, origin))
            }
        }.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)

        // Registered under RX_GET, the key that keeps this load apart from the RX_DELETE
        // subscription.
        subscribeEnum(RxSubscription.RX_GET, observable, { message -> onLoadSuccess(message) },
                { error -> onLoadError(error) }, { onLoadEnd() })
    }

    override fun initialize(args: Bundle?) {
        // Missing arguments or a missing "id" make initialize throw IllegalArgumentException. A
        // null or unmatched "origin" leaves origin null, so no opened event is tracked.
        messageId = args?.getString("id") ?: throw IllegalArgumentException("Message id is null")
        origin = AnalyticsEventFactory.findEnumByValue(AnalyticsOriginEnum::class.java, args?.getString("origin"))

        // Both fields are set before super.initialize, so any work the base class starts from
        // there already sees them.
        super.initialize(args)
    }

    override fun acknowledgeMessage() {
        data?.let { message ->
            communicationProvider.markAsUnread(message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Functions.EMPTY_ACTION) { throwable -> Logger.logException(throwable) }
        }
    }

    override fun toggle() {
        data?.let { message ->
            view?.showMessageRes(R.string.toasts_deleteinboxmessage_description)
            val observable = communicationProvider.deleteMessage(message)
                    .toObservable<Any>()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)
            // There is no onNext handler. Success is signalled only by completion, which clears
            // errors and closes the view, while a failure replaces any shown error with the new
            // one.
            subscribeEnum(RxSubscription.RX_DELETE, observable,
                    onError = { error -> showDeleteError(error) }, onComplete = { dismissAndClose() })
        }
    }

    private fun showDeleteError(error: Throwable) {
        view?.clearError()
        view?.showError(error)
    }

    private fun dismissAndClose() {
        view?.clearError()
        view?.close()
    }

    companion object {
        /**
         * Keys that tell the load and delete subscriptions apart in subscribeEnum.
         */
        private enum class RxSubscription {
            RX_GET, RX_DELETE;
        }
    }

}
