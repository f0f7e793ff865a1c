/*
 * Shows the notification-preferences screen as a single list of topic groups plus related data,
 * tracked for analytics under a fixed screen name. After injection, the fragment wires the
 * controller's callbacks: topic changes go to the presenter, a group's enabled flag is passed to
 * the marketing push setting, and a settings click opens the system notification settings. Whether
 * the system allows notifications is read once and cached for the fragment's lifetime.
 */
package com.dranonor.android.module.notificationpreferences

import com.dranonor.android.AppComponent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.areNotificationsEnabled
import com.dranonor.android.core.utils.general.openNotificationSettings
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.module.common.list.ContentOption
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.communication.TopicGroup
import com.dranonor.android.network.model.communication.TopicRelated
import app.marketing.MarketingCloudManager
import app.mvp.PresenterBinding
import app.ui.contract.AnalyticsScreenTracked

@ContentOption(option = true)
@ListConfig(option = false)
@EpoxyListRefresh(option = true)
@PresenterBinding(presenter = NotificationPreferencesPresenterImpl::class)
class NotificationPreferencesFragment :
    SingleEpoxyFragment<ComposedResponse<List<TopicGroup>, TopicRelated>, NotificationPreferencesUi, NotificationPreferencesController, NotificationPreferencesView>(),
    AnalyticsScreenTracked<ComposedResponse<List<TopicGroup>, TopicRelated>> {
    /**
     * The check runs on the first read and needs an attached context, since requireContext throws
     * otherwise. Later reads reuse that first answer, even if the user changes system settings in
     * the meantime.
     */
    private val pushEnabledLazy = lazy { requireContext().areNotificationsEnabled() }

    val pushEnabled: Boolean
        get() = pushEnabledLazy.value

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.NOTIFICATION_PREFERENCES

    /**
     * Injection must come before bindController, because the callbacks it sets use the injected
     * presenter and controller.
     */
    override fun injectDependencies(component: AppComponent) {
        component.injectNotificationPreferencesFragment(this)
        bindController()
    }

    private fun bindController() {
        // This is true only when the presenter reports a non-null false and system notifications
        // are on. For example, presenter false with push on gives true; presenter true, presenter
        // null, or push off gives false.
        controller.activateAllSwitches = presenter?.getAllSwitchesActive() != null && pushEnabled &&
            presenter?.getAllSwitchesActive() != pushEnabled

        controller.updateTopicGroup = {
            presenter?.updateTopicGroup(it)
        }

        // Each callback forwards the group's enabled flag, so the last group updated decides the
        // push setting.
        controller.updateSalesforceMarketingCloud = { topicGroup: TopicGroup ->
            MarketingCloudManager.setPushEnabled(topicGroup.enabled)
        }

        controller.clickNotificationSettings = {
            requireContext().openNotificationSettings()
        }
    }
}
