/*
 * Provides two helpers for the pharmacy profile survey. One opens the wizard survey through a deep
 * link, passing the third-party link uid as a parameter. The other adds an Epoxy section model
 * that summarizes the profile. It acts only for links whose status is PENDING. It reads an
 * "updatedOn" string from the link data's nested "pharmacyProfile" bundle, parses it, and lets
 * PharmacyProfileSurveyState.fromDate choose one of three states. Each state builds a
 * SectionTitleModel with the same section title and the START_PHARMACY_PROFILE_SURVEY action. The
 * states differ in description text, action label and icon, and the caller's listener receives the
 * action.
 */
package com.dranonor.android.module.medicationrecord.common

import android.content.Context
import android.os.Bundle
import com.airbnb.epoxy.EpoxyController
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.medicationrecord.transfer.PharmacyProfileHelpItem
import com.dranonor.android.module.medicationrecord.transfer.TransferHelpAction
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyType
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import app.common.formatDate
import app.common.parseDateTime
import ui.epoxy.models.SectionTitleModel
import app.util2.formatPattern
import list.viewholder.ItemActionListener
import list.viewholder.PlainItem

object PharmacyProfileSurveyActions {

    /**
     * Builds the deep link with fixed survey type and content type, then starts it from ctx.
     */
    fun openPharmacyProfileSurvey(ctx: Context, profileId: String, thirdPartyLinkUid: String?) =
        RootRouter.DeepLinks
            .surveyLink(
                profileId = profileId,
                surveyType = SurveyType.WIZARD,
                surveyContentType = SurveyContentType.REXALL_PHARMACY_PROFILE,
                parameters = Bundle().also {
                    // A null uid is still written, as a null entry under this key.
                    it.putString("third-party-link-uid", thirdPartyLinkUid)
                }
            )
            .start(ctx)

    fun addPharmacyProfileSurveyModel(
        context: Context,
        thirdPartyLink: ThirdPartyLink,
        index: Int,
        addTo: EpoxyController,
        actionListener: ItemActionListener<PlainItem<TransferHelpAction>, TransferHelpAction>?
    ) {
        // For any other status nothing is added to the controller.
        if (thirdPartyLink.status == ThirdPartyLinkStatus.PENDING) {
            val pharmacyProfile = thirdPartyLink
                .linkData
                ?.getNestedBundle("pharmacyProfile")

            // The call chain is null-safe, so a missing linkData, nested bundle or field still
            // reaches parseDateTime with a null string.
            val updatedOn = pharmacyProfile?.getString("updatedOn").parseDateTime()

            val surveyState = PharmacyProfileSurveyState.fromDate(updatedOn)
            // The three branches cover every state used here, and each adds exactly one model.
            when (surveyState) {
                PharmacyProfileSurveyState.EMPTY -> {
                    // Models are given index as their id, so callers must pass an index unique
                    // among this controller's models. This state shows a fixed description and
                    // does not use the date.
                    SectionTitleModel(
                        StringResources.pharmacy_profile_title,
                        PharmacyProfileHelpItem(
                            title = context.getString(StringResources.pharmacy_profile_empty_description),
                            action = TransferHelpAction.START_PHARMACY_PROFILE_SURVEY,
                            actionTitle = context.getString(StringResources.pharmacy_profile_start_action),
                            imageResId = DrawableIds.ic_pharmacy_profile_empty
                        ),
                        listener = actionListener
                    )
                        .id(index)
                        .addTo(addTo)
                }
                // The description fills the "updated on" pattern with updatedOn formatted for the
                // context's locale settings.
                PharmacyProfileSurveyState.UP_TO_DATE -> {
                    SectionTitleModel(
                        StringResources.pharmacy_profile_title,
                        PharmacyProfileHelpItem(
                            title = context
                                .getString(StringResources.pharmacy_profile_updated_on)
                                .formatPattern(updatedOn.formatDate(context)),
                            action = TransferHelpAction.START_PHARMACY_PROFILE_SURVEY,
                            actionTitle = context.getString(StringResources.pharmacy_profile_up_to_date_action),
                            imageResId = DrawableIds.ic_pharmacy_profile_up_to_date
                        ),
                        listener = actionListener
                    )
                        .id(index)
                        .addTo(addTo)
                }
                // The description is the same as for UP_TO_DATE; only the action label and icon
                // differ.
                PharmacyProfileSurveyState.NEEDS_UPDATE -> {
                    SectionTitleModel(
                        StringResources.pharmacy_profile_title,
                        PharmacyProfileHelpItem(
                            title = context
                                .getString(StringResources.pharmacy_profile_updated_on)
                                .formatPattern(updatedOn.formatDate(context)),
                            action = TransferHelpAction.START_PHARMACY_PROFILE_SURVEY,
                            actionTitle = context.getString(StringResources.pharmacy_profile_needs_update_action),
                            imageResId = DrawableIds.ic_pharmacy_profile_needs_update
                        ),
                        listener = actionListener
                    )
                        .id(index)
                        .addTo(addTo)
                }
            }
        }
    }
}
