/*
 * Backs MainActivity with three jobs: the bottom navigation items read from a feature flag, the
 * inbox tab's unread badge, and a warning dialog shown before the loyalty tab opens. The badge is
 * counted at initialize and again on each bus event keyed to the inbox list. The dialog's whole
 * state lives in one MutableStateFlow that the view reads through state. Clicks on the tab, the
 * checkbox and the two buttons each copy that state with one field changed, and the remembered
 * choice is read and written through use cases launched on the injected scope.
 */
package com.dranonor.android.module.main

import app.loyalty.dialog.LoyaltyWarningDialogState
import app.loyalty.warning.GetLoyaltyWarningDialogRememberedUseCase
import app.loyalty.warning.SetLoyaltyWarningDialogRememberedUseCase
import android.os.Bundle
import app.mvp.BusPresenter
import app.util2.RxBus
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.FeatureFlags
import com.dranonor.android.R
import com.dranonor.android.ViewIds
import com.dranonor.android.network.providers.CommunicationProvider
import com.dranonor.android.network.providers.LoyaltyProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * MainActivity's presenter: the bottom navigation items from the "bottom_navigation_items" flag and
 * the warning shown before the loyalty tab opens, unless the user asked to have it remembered.
 */
class MainPresenterImpl : BusPresenter<MainView>(), MainPresenterView {
    @Inject lateinit var loyaltyProvider: LoyaltyProvider
    @Inject lateinit var getLoyaltyWarningDialogRememberedUseCase: GetLoyaltyWarningDialogRememberedUseCase
    @Inject lateinit var setLoyaltyWarningDialogRememberedUseCase: SetLoyaltyWarningDialogRememberedUseCase
    /**
     * Use-case calls launch in this scope; onClickLoyaltyTab switches to Dispatchers.Main before
     * it touches the view or the dialog state.
     */
    @Inject lateinit var ioDispatcher: CoroutineScope
    @Inject lateinit var communicationProvider: CommunicationProvider

    /**
     * The dialog starts hidden with the checkbox unticked. The resource IDs never change, and the
     * methods below change only isVisible and isRememberedCheckboxState.
     */
    private val dialogState = MutableStateFlow(
        LoyaltyWarningDialogState(
            isVisible = false,
            isRememberedCheckboxState = false,
            title = R.string.loyalty_warning_title,
            text = R.string.loyalty_warning_text,
            acceptButtonText = R.string.loyalty_warning_accept,
            declineButtonText = R.string.loyalty_warning_decline,
            checkboxText = R.string.loyalty_warning_remember,
            textColor = R.color.loyalty_warning_text,
            confirmButtonColor = R.color.loyalty_warning_confirm,
            dismissButtonColor = R.color.loyalty_warning_dismiss,
            checkBoxColor = R.color.loyalty_warning_confirm,
        )
    )

    /**
     * The state is exposed read-only, so only this presenter changes the dialog state.
     */
    override val state: StateFlow<LoyaltyWarningDialogState> get() = dialogState

    override fun getBottomNavItems(): List<DranonorNavigationItem> =
        DranonorNavigationItem.findAllByConfigNames(FeatureFlags.FlagValues.bottomNavigationItems)

    override fun initialize(arguments: Bundle?) {
        super.initialize(arguments)
        // The badge is loaded as soon as the presenter starts, before any inbox event arrives.
        countUnreadMessages()
    }

    // an inbox push, a message read, unread or deleted reloads the inbox, and with it the count
    override fun shouldHandleEvent(event: RxBus.Event): Boolean = event.key == ViewIds.inboxList

    override fun onBusEvent(event: RxBus.Event) = countUnreadMessages()

    /** The inbox tab's badge: the number of unread messages. */
    private fun countUnreadMessages() {
        // Counts the messages whose readState is false, and a missing list counts as 0: three
        // messages with one read give a badge of 2. The fetch runs on the IO scheduler, and the
        // count arrives on the main thread, where runOnView sets the badge.
        subscribeKeyed(ViewIds.inboxList, communicationProvider.fetchInbox(true)
            .map { inbox -> inbox.data.orEmpty().count { !it.readState }.toLong() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true),
            onNext = { count -> runOnView { it.setBadgeCount(count, DranonorNavigationItem.INBOX) } })
    }

    /** Reloads the loyalty profile the loyalty tab is drawn from, when loyalty is on. */
    override fun refreshLoyaltyStyle() {
        if (FeatureFlags.FlagValues.loyalty) {
            // Both handlers are empty, so the result and any error are ignored.
            loyaltyProvider.getProfile2(true).subscribeOn(Schedulers.io()).subscribe({}, {})
        }
    }

    override fun onClickLoyaltyTab() {
        ioDispatcher.launch {
            // A null result counts as not remembered, so the dialog shows.
            val remembered = getLoyaltyWarningDialogRememberedUseCase() == true
            // The view and the state flow are touched only on the main thread.
            withContext(Dispatchers.Main) {
                if (remembered) {
                    view?.openLoyaltyTab(true)
                } else {
                    dialogState.value = dialogState.value.copy(isVisible = true)
                }
            }
        }
    }

    override fun onLoyaltyWarningAccept() {
        val remember = dialogState.value.isRememberedCheckboxState
        dialogState.value = dialogState.value.copy(isVisible = false)
        // The choice is saved only when the checkbox is ticked. The tab opens right away, without
        // waiting for the save.
        if (remember) {
            ioDispatcher.launch { setLoyaltyWarningDialogRememberedUseCase(true) }
        }
        view?.openLoyaltyTab(true)
    }

    override fun onLoyaltyWarningDismiss() {
        // The checkbox state is kept, so the dialog reopens with the same tick.
        dialogState.value = dialogState.value.copy(isVisible = false)
    }

    override fun setLoyaltyWarningVisible(checked: Boolean) {
        // Records only the checkbox tick; the dialog's visibility stays as it is.
        dialogState.value = dialogState.value.copy(isRememberedCheckboxState = checked)
    }
}
