/*
 * Builds the notification preferences list. When the device has notifications disabled, a settings
 * banner comes first, followed by one switch per topic group in the response, each tagged with its
 * sticky section. Toggling a switch writes the new state into that TopicGroup and then hands the
 * group to the update callbacks. The callback properties are lateinit and must be set before
 * models are built.
 */
package com.dranonor.android.module.notificationpreferences

import android.content.Context
import banner.NotificationSettingsBannerModel
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.areNotificationsEnabled
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.communication.TopicGroup
import com.dranonor.android.network.model.communication.TopicRelated
import topicgroup.TopicGroupSwitchModel
import javax.inject.Inject

class NotificationPreferencesController @Inject constructor(private val context: Context) : TypedEpoxyController<ComposedResponse<List<TopicGroup>, TopicRelated>>() {

    /**
     * The ordinals serve as the section view types, so reordering the constants changes those
     * values.
     */
    enum class StickySectionId {
        NOTIFICATION_SETTINGS,
        NOTIFICATION_PREFERENCES
    }

    /**
     * Read during buildModels only when the banner is shown.
     */
    lateinit var clickNotificationSettings: () -> Unit
    lateinit var updateSalesforceMarketingCloud: (TopicGroup) -> Unit
    lateinit var updateTopicGroup: (TopicGroup) -> Unit

    var activateAllSwitches = false

    override fun buildModels(topicGroups: ComposedResponse<List<TopicGroup>, TopicRelated>) {
        val settingsSection = SettingsSection()
        val preferencesSection = PreferencesSection()

        val notificationsEnabled = context.areNotificationsEnabled()

        // Ids count up from 1 across the banner and the groups. For example, with notifications
        // off and two groups, the banner gets 1 and the groups get 2 and 3. With notifications on,
        // the groups get 1 and 2.
        var i = 0

        if (!notificationsEnabled) {
            i++
            NotificationSettingsBannerModel()
                .id(i)
                .title(context.getString(StringResources.notificationSettingsBannerTitle))
                .subtitle(context.getString(StringResources.notificationSettingsBannerSubtitle))
                .section(settingsSection)
                .onClick(clickNotificationSettings)
                .addTo(this)
        }

        // A null data list yields only the banner, or no models at all.
        topicGroups.data?.forEach { topicGroup ->
            i++

            val listener = getListener(topicGroup.topics)

            TopicGroupSwitchModel()
                .id(i)
                .title(topicGroup.name)
                .showSwitch(true)
                .description(topicGroup.description)
                .notificationsEnabled(notificationsEnabled)
                .checked(topicGroup.enabled)
                .interactive(activateAllSwitches && !topicGroup.enabled)
                .section(preferencesSection)
                .toggleListener { isChecked ->
                    topicGroup.enabled = isChecked!!
                    // The group was already updated in place on the line above, so the callback
                    // sends its new enabled state.
                    listener(topicGroup)
                }
                .addTo(this)
        }
    }

    // Groups containing the Salesforce Marketing Cloud topic also update that integration
    private fun getListener(topics: List<String>): (TopicGroup) -> Unit {
        // The topic string must match exactly. The else branch returns the current value of
        // updateTopicGroup, so that property must be set before building.
        return when {
            topics.contains(SALESFORCE_MARKETING_CLOUD) -> { topicGroup ->
                updateSalesforceMarketingCloud(topicGroup)
                updateTopicGroup(topicGroup)
            }
            else -> updateTopicGroup
        }
    }

    companion object {
        private const val SALESFORCE_MARKETING_CLOUD = "notification.external.salesforce_marketing_cloud"
    }
}
