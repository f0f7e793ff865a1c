/*
 * Defines each kind of instruction screen: its theme, title and button strings, two colours,
 * foreground and background images and analytics value, along with the body shown under the title
 * and image. InstructionScreenController builds the title and image models from the type and then
 * calls buildBodyItem for the body, so each constant chooses its own layout. A body is either a
 * single InstructionsTextEpoxyModel or a VerticalListEpoxyModel holding several rows with ids
 * numbered from 1. Adding a screen means adding a constant with all eight values and a
 * buildBodyItem override.
 */
package com.dranonor.android.module.common.instructions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.airbnb.epoxy.EpoxyModel
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringIds
import com.dranonor.android.StringIds2
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsInstructionsTypeEnum
import app.loyalty.list.VerticalListEpoxyModel

/**
 * theme is a style resource, color and navigationIconColor are colour resources and imageResId and
 * backgroundImageResId are drawables, as the annotations require; analyticsName ties each constant
 * to its value in AnalyticsInstructionsTypeEnum.
 */
enum class InstructionsScreenType(
    @StyleRes val theme: Int,
    @StringRes val title: Int,
    @StringRes val buttonResId: Int,
    @ColorRes val color: Int,
    @ColorRes val navigationIconColor: Int,
    @DrawableRes val imageResId: Int,
    @DrawableRes val backgroundImageResId: Int,
    val analyticsName: AnalyticsInstructionsTypeEnum
) {
    CONNECT_PHARMACY(
        StringIds.theme_instructions_connect_pharmacy,
        StringResources.instructions_connect_pharmacy_title,
        StringResources.instructions_connect_pharmacy_button,
        StringIds2.instructions_connect_pharmacy,
        StringIds2.instructions_connect_pharmacy_navigation_icon,
        DrawableIds.instructions_connect_pharmacy_image,
        DrawableIds.instructions_connect_pharmacy_background,
        AnalyticsInstructionsTypeEnum.CONNECT_PHARMACY
    ) {
        // Lists the six connection steps as text rows in order, ids 1 to 6 matching the step
        // numbers so Epoxy can tell the rows apart when the list is rebuilt; adding a step means
        // adding a row with the next id.
        override fun buildBodyItem(context: Context): EpoxyModel<*> {
            return VerticalListEpoxyModel()
                .setItems(
                    listOf(
                        InstructionsTextEpoxyModel()
                            .id(1)
                            .titleResId(StringResources.instructions_connect_pharmacy_step_1),
                        InstructionsTextEpoxyModel()
                            .id(2)
                            .titleResId(StringResources.instructions_connect_pharmacy_step_2),
                        InstructionsTextEpoxyModel()
                            .id(3)
                            .titleResId(StringResources.instructions_connect_pharmacy_step_3),
                        InstructionsTextEpoxyModel()
                            .id(4)
                            .titleResId(StringResources.instructions_connect_pharmacy_step_4),
                        InstructionsTextEpoxyModel()
                            .id(5)
                            .titleResId(StringResources.instructions_connect_pharmacy_step_5),
                        InstructionsTextEpoxyModel()
                            .id(6)
                            .titleResId(StringResources.instructions_connect_pharmacy_step_6)
                    )
                )
        }
    },

    ADD_PRESCRIPTION(
        StringIds.theme_instructions_add_prescription,
        StringResources.instructions_add_prescription_title,
        StringResources.instructions_add_prescription_button,
        StringIds2.instructions_add_prescription,
        StringIds2.instructions_add_prescription_navigation_icon,
        DrawableIds.instructions_add_prescription_image,
        DrawableIds.instructions_add_prescription_background,
        AnalyticsInstructionsTypeEnum.ADD_PRESCRIPTION
    ) {
        // Returns one text model with no id; the controller gives it id 3 when adding it, which is
        // enough because it is the body's only model.
        override fun buildBodyItem(context: Context): EpoxyModel<*> {
            return InstructionsTextEpoxyModel()
                .titleResId(StringResources.instructions_add_prescription_body)
        }
    },

    HEALTH_METRICS(
        StringIds.theme_instructions_health_metrics,
        StringResources.instructions_health_metrics_title,
        StringResources.instructions_health_metrics_button,
        StringIds2.instructions_health_metrics,
        StringIds2.instructions_health_metrics_navigation_icon,
        DrawableIds.instructions_health_metrics_image,
        DrawableIds.instructions_health_metrics_background,
        AnalyticsInstructionsTypeEnum.HEALTH_METRICS
    ) {
        // Same single-text shape as ADD_PRESCRIPTION, showing the health metrics body string.
        override fun buildBodyItem(context: Context): EpoxyModel<*> {
            return InstructionsTextEpoxyModel()
                .titleResId(StringResources.instructions_health_metrics_body)
        }
    },

    PREFERENCE_UNITS(
        StringIds.theme_instructions_preference_units,
        StringResources.instructions_preference_units_title,
        StringResources.instructions_preference_units_button,
        StringIds2.instructions_preference_units,
        StringIds2.instructions_preference_units_navigation_icon,
        DrawableIds.instructions_preference_units_image,
        DrawableIds.instructions_preference_units_background,
        AnalyticsInstructionsTypeEnum.PREFERENCE_UNITS) {
        // The only body that uses the context, passing it to each
        // InstructionsSettingTypeEpoxyModel; it lists height, weight and length setting rows with
        // ids 1 to 3, their kinds taken from
        // InstructionsScreenUserPrefUnitsEpoxyModel.SettingType.
        override fun buildBodyItem(context: Context): EpoxyModel<*> {
            return VerticalListEpoxyModel()
                .setItems(
                    listOf(
                        InstructionsSettingTypeEpoxyModel(context)
                            .id(1)
                            .setSettingType2(InstructionsScreenUserPrefUnitsEpoxyModel.SettingType.SETTING_HEIGHT),
                        InstructionsSettingTypeEpoxyModel(context)
                            .id(2)
                            .setSettingType2(InstructionsScreenUserPrefUnitsEpoxyModel.SettingType.SETTING_WEIGHT),
                        InstructionsSettingTypeEpoxyModel(context)
                            .id(3)
                            .setSettingType2(InstructionsScreenUserPrefUnitsEpoxyModel.SettingType.SETTING_LENGTH)
                    )
                )
        }
    },

    /**
     * Shares the instructions_shared colour and navigation icon colour with
     * NOTIFICATION_PERMISSION_REQUEST, so changing those resources affects both screens, and
     * reports PRESCRIPTION_TRANSFER rather than a name like the constant's.
     */
    TRANSFER_PHARMACY(
        StringIds.theme_instructions_transfer_pharmacy,
        StringResources.instructions_transfer_pharmacy_title,
        StringResources.instructions_transfer_pharmacy_button,
        StringIds2.instructions_shared,
        StringIds2.instructions_shared_navigation_icon,
        DrawableIds.instructions_transfer_pharmacy_image,
        DrawableIds.instructions_transfer_pharmacy_background,
        AnalyticsInstructionsTypeEnum.PRESCRIPTION_TRANSFER
    ) {
        // Single text body, given id 3 by the controller like the other one-model bodies.
        override fun buildBodyItem(context: Context): EpoxyModel<*> {
            return InstructionsTextEpoxyModel()
                .titleResId(StringResources.instructions_transfer_pharmacy_body)
        }
    },

    /**
     * Reports PUSHNOTIFICATION as its analytics value, so the constant's name and the tracked name
     * differ.
     */
    NOTIFICATION_PERMISSION_REQUEST(
        StringIds.theme_instructions_notification_permission,
        StringResources.instructions_notification_permission_title,
        StringResources.instructions_notification_permission_button,
        StringIds2.instructions_shared,
        StringIds2.instructions_shared_navigation_icon,
        DrawableIds.instructions_notification_permission_image,
        DrawableIds.instructions_notification_permission_background,
        AnalyticsInstructionsTypeEnum.PUSHNOTIFICATION
    ) {
        // Builds an intro text row, four icon rows each pairing an item string with its own
        // drawable, then an outro text row, ids 1 to 6 from top to bottom; a new item needs its
        // string, its drawable and the following ids shifted.
        override fun buildBodyItem(context: Context): EpoxyModel<*> {
            return VerticalListEpoxyModel()
                .setItems(
                    listOf(
                        InstructionsTextEpoxyModel()
                            .id(1)
                            .titleResId(StringResources.instructions_notification_permission_intro),
                        InstructionsIconEpoxyModel()
                            .id(2)
                            .titleResId(StringResources.instructions_notification_permission_item_1)
                            .iconResId(DrawableIds.ic_notification_permission_item_1),
                        InstructionsIconEpoxyModel()
                            .id(3)
                            .titleResId(StringResources.instructions_notification_permission_item_2)
                            .iconResId(DrawableIds.ic_notification_permission_item_2),
                        InstructionsIconEpoxyModel()
                            .id(4)
                            .titleResId(StringResources.instructions_notification_permission_item_3)
                            .iconResId(DrawableIds.ic_notification_permission_item_3),
                        InstructionsIconEpoxyModel()
                            .id(5)
                            .titleResId(StringResources.instructions_notification_permission_item_4)
                            .iconResId(DrawableIds.ic_notification_permission_item_4),
                        InstructionsTextEpoxyModel()
                            .id(6)
                            .titleResId(StringResources.instructions_notification_permission_outro)
                    )
                )
        }
    };

    /**
     * Every override builds new models on each call, and the controller sets id 3 on what is
     * returned, so the top-level body model needs no id of its own.
     */
    abstract fun buildBodyItem(context: Context): EpoxyModel<*>
}
