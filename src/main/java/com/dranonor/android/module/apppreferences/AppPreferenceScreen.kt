/*
 * Shows the app preferences settings screen; the annotations bind it to AppPreferencePresenter,
 * and SingleEpoxyFragment renders it with AppPreferenceController. The other annotations switch
 * list options whose effects belong to the base classes.
 */
package com.dranonor.android.module.apppreferences

import app.mvp.PresenterBinding
import com.dranonor.android.AppComponent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.module.common.list.ContentOption
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.module.common.list.ListConfig
import app.ui.contract.AnalyticsScreenTracked

@PresenterBinding(presenter = AppPreferencePresenter::class)
@EpoxyListRefresh(option = true)
@ContentOption(option = true)
@ListConfig(option = false)
class AppPreferenceScreen : SingleEpoxyFragment<Unit, AnalyticsScreenTracked<Unit>, AppPreferenceController, AppPreferencePresenter>(),
        AnalyticsScreenTracked<Unit> {
    /**
     * Analytics reports this screen as the app-preferences settings screen.
     */
    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.SETTINGS_APP_PREFERENCES

    /**
     * Hands this instance to the app component for injection.
     */
    override fun injectDependencies(component: AppComponent) {
        component.injectAppPreferencesFragment(this)
    }
}
