/*
 * Presenter for the topic picker that serves the view's local topic list and drops loyalty topics
 * unless loyalty is enabled.
 */
package com.dranonor.android.module.support.contact

import com.dranonor.android.FeatureFlags
import com.dranonor.android.RemoteConfig
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.module.common.list.ListPresenter
import config.ConfigStore

class SupportTopicListPresenter :
    BaseListPresenter<MessageTypeOption, SupportTopicListView>(),
    ListPresenter<SupportTopicListView> {

    // Loyalty topics need both build support and the remote ENABLE_LOYALTY switch.
    private val loyaltyEnabled =
        lazy {
            // The remote value is read only when the build flag is on, and a null value counts as
            // off. The result is cached for this presenter.
            FeatureFlags.FlagValues.loyalty &&
                ConfigStore.get<Boolean>(RemoteConfig.Config.ENABLE_LOYALTY).value() == true
        }

    override fun requestData(force: Boolean) = onLoadEnd()

    override fun getData(): List<MessageTypeOption> =
        view?.topicList?.filter {
            loyaltyEnabled.value || it.type == SectionType.SECTION_APP
        }.orEmpty()
}
