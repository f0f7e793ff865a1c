package com.dranonor.android.module.main

import app.loyalty.dialog.LoyaltyWarningDialogState
import app.mvp.Presenter
import com.dranonor.android.DranonorNavigationItem
import kotlinx.coroutines.flow.StateFlow

/** What MainActivity asks of its presenter: the tabs and the loyalty warning dialog. */
interface MainPresenterView : Presenter<MainView> {
    val state: StateFlow<LoyaltyWarningDialogState>
    fun getBottomNavItems(): List<DranonorNavigationItem>
    fun refreshLoyaltyStyle()
    fun onClickLoyaltyTab()
    fun onLoyaltyWarningAccept()
    fun onLoyaltyWarningDismiss()
    fun setLoyaltyWarningVisible(checked: Boolean)
}
