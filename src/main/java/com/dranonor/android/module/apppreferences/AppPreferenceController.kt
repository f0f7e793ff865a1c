/*
 * Builds the app preferences list: three unit-setting rows for height, weight and length under a
 * units section, then a push-notification switch under a notifications section. The switch takes
 * its initial state from AppSettingsProvider and writes each toggle straight back to it.
 */
package com.dranonor.android.module.apppreferences

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.module.common.instructions.InstructionsScreenUserPrefUnitsEpoxyModel
import com.dranonor.android.module.common.instructions.InstructionsSettingTypeEpoxyModel
import com.dranonor.android.network.providers.AppSettingsProvider
import app.loyalty.list.SwitchEpoxyModel
import javax.inject.Inject

class AppPreferenceController @Inject constructor(
        private val context: Context,
        private val settingsProvider: AppSettingsProvider
) : TypedEpoxyController<Unit>() {

    /**
     * The Unit argument carries no data; every row is built from context and settingsProvider.
     */
    override fun buildModels(void: Unit) {
        val unitsGroup = UnitsSectionItem()
        val notificationGroup = NotificationsSectionItem()
        // Ids 1 to 4 stay fixed so Epoxy can match rows across rebuilds, and they must remain
        // distinct.
        InstructionsSettingTypeEpoxyModel(context)
                .id(1)
                .setSettingType2(InstructionsScreenUserPrefUnitsEpoxyModel.SettingType.SETTING_HEIGHT)
                .section(unitsGroup)
                .addTo(this)

        InstructionsSettingTypeEpoxyModel(context)
                .id(2)
                .setSettingType2(InstructionsScreenUserPrefUnitsEpoxyModel.SettingType.SETTING_WEIGHT)
                .section(unitsGroup)
                .addTo(this)

        InstructionsSettingTypeEpoxyModel(context)
                .id(3)
                .setSettingType2(InstructionsScreenUserPrefUnitsEpoxyModel.SettingType.SETTING_LENGTH)
                .section(unitsGroup)
                .addTo(this)

        SwitchEpoxyModel()
                .id(4)
                .setButtonText(context.getString(StringResources.push_notifications_title))
                .section(notificationGroup)
                .setSwitchOn(settingsProvider.isPushNotificationEnabled)
                .setOnToggle { settingsProvider.isPushNotificationEnabled = it }
                .addTo(this)
    }


    /**
     * The ordinals supply the section view types, UNITS as 0 and NOTIFICATIONS as 1, so reordering
     * these values changes both.
     */
    enum class StickySectionId { UNITS, NOTIFICATIONS }
}
