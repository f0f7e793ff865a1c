/*
 * Turns route strings into screen intents, and builds the URLs that lead back to those screens.
 * Each intentFor function is tagged with a route pattern and receives a Bundle of extras, which it
 * passes to a SingleFragmentActivity intent hosting one fragment, mostly with a fixed title
 * resource and the main theme. DeepLinkFactory builds the other side: it formats ids into the same
 * path shapes, or passes them as query params, so the values it fills line up with the
 * placeholders in a pattern. Changing a path in one half without the other breaks that match.
 */
package com.dranonor.android.module.medicationrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringResources
import com.dranonor.android.StyleResources
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.common.instructions.wrapWithInstructions
import com.dranonor.android.module.common.instructions.InstructionsScreenMode
import com.dranonor.android.module.common.instructions.InstructionsScreenType
import com.dranonor.android.module.medicationrecord.details.immunization.ImmunizationDetailsFragment
import com.dranonor.android.module.medicationrecord.details.prescription.PrescriptionDetailsFragment
import com.dranonor.android.module.medicationrecord.fill.RequestFillFragment
import com.dranonor.android.module.medicationrecord.list.MedicationRecordTabFragment
import com.dranonor.android.module.medicationrecord.refill.RequestRefillFragment
import com.dranonor.android.module.medicationrecord.refill.bundleprescription.BundleRequestRefillFragment
import com.dranonor.android.module.medicationrecord.refill.rx.ManualRefillPrescriptionFragment
import com.dranonor.android.module.medicationrecord.renew.RequestRenewFragment
import com.dranonor.android.module.medicationrecord.transfer.TransferFragment
import com.dranonor.android.module.shortcut.Shortcut
import com.dranonor.android.module.shortcut.ShortcutRouter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ImmunizationStyle
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.thirdPartyLinkId
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.InternalUrl
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl

/**
 * Builds the intents and deep-link URLs for the medication record screens.
 */
object MedicationRecordRouter {
    /**
     * Opens prescription details. The route's thirdpartylink-id and medication-request-id segments
     * are the ones prescriptionDetailsUrl fills from a FHIRMedicationRequest, and the extras go
     * unchanged to PrescriptionDetailsFragment.
     */
    @JvmStatic
    @InternalUrl(
        "/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/{medication-request-id}"
    )
    fun intentForDetails(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.medication_detail_tab_prescription)
            .withFragment(PrescriptionDetailsFragment::class.java)
            .withTheme(StyleResources.DranoNor_Theme_Main)
            .withArgs(extras)
            .intent

    /**
     * Target of fillUrl, whose photo-url param reaches RequestFillFragment in the extras alongside
     * the path values.
     */
    @JvmStatic
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/fill")
    fun intentForFill(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.filler_request_fill_title)
            .withFragment(RequestFillFragment::class.java)
            .withTheme(StyleResources.DranoNor_Theme_Main)
            .withArgs(extras)
            .intent

    /**
     * Shows the medication record tabs for one link and is the target of prescriptionsUrl.
     * withArgsAndTab is given the key name "thirdpartylink-id", the same placeholder used in the
     * route. Unlike the detail screens, no title or theme is set.
     */
    @JvmStatic
    @PublicDeepLink("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions")
    fun intentForGivenPharmacy(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(MedicationRecordTabFragment::class.java)
            .withArgsAndTab(extras, "thirdpartylink-id")
            .intent

    /**
     * Target of immunizationUrl. The title comes from the style segment, so the heading depends on
     * the URL rather than on a fixed resource.
     */
    @JvmStatic
    @PublicDeepLink("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/{data-source}/{type}/{immunization-id}/{immunization-details-style}")
    fun intentForImmunizationDetails(ctx: Context, extras: Bundle): Intent {
        // "immunization-details-style" is the last placeholder of the route above. immunizationUrl
        // writes style.value into it, so ImmunizationStyle values and fromValue must stay in step.
        val style = ImmunizationStyle.fromValue(extras.getString("immunization-details-style"))
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withTitleResId(ctx, style.title)
                .withFragment(ImmunizationDetailsFragment::class.java)
                .withArgs(extras)
                .intent
    }

    /**
     * This route has no path ids. rxRefillDetailsUrl sends profile-id, thirdpartylink-id and
     * medication-request-id as query params, which reach ManualRefillPrescriptionFragment in the
     * extras.
     */
    @JvmStatic
    @InternalUrl("/manual-prescription/refill/details")
    fun intentForRXRefillDetails(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.manual_request_refill_title)
            .withFragment(ManualRefillPrescriptionFragment::class.java)
            .withTheme(StyleResources.DranoNor_Theme_Main)
            .withArgs(extras)
            .intent

    /**
     * Target of bulkRefillUrl. The medication-request-id segment holds only the first selected id,
     * while the full list arrives in the medication-request-ids extra.
     */
    @JvmStatic
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/{medication-request-id}/refill")
    fun intentForRefill(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.request_refill_title)
            .withFragment(RequestRefillFragment::class.java)
            .withTheme(StyleResources.DranoNor_Theme_Main)
            .withArgs(extras)
            .intent

    /**
     * Target of bundleUrl, which repeats the path ids as params and adds an optional status code.
     */
    @JvmStatic
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/{medication-request-id}/bundle")
    fun intentForRefillBundle(ctx: Context, extras: Bundle): Intent =
            SingleFragmentActivity.IntentBuilder(ctx)
                    .withTitleResId(ctx, StringResources.permitted_medication)
                    .withFragment(BundleRequestRefillFragment::class.java)
                    .withTheme(StyleResources.DranoNor_Theme_Main)
                    .withArgs(extras)
                    .intent

    /**
     * Target of renewUrl, built from the same link and request ids as the details route.
     */
    @JvmStatic
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/{medication-request-id}/renew")
    fun intentForRenew(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.renew_today)
            .withFragment(RequestRenewFragment::class.java)
            .withTheme(StyleResources.DranoNor_Theme_Main)
            .withArgs(extras)
            .intent

    /**
     * Route with no profile segment. The MEDICATION_RECORDS shortcut and the extras are handed to
     * ShortcutRouter instead of building a fragment intent here.
     */
    @JvmStatic
    @PublicDeepLink("/medicationrecords")
    fun intentForShortcut(ctx: Context, extras: Bundle): Intent =
        ShortcutRouter.createIntent(ctx, Shortcut.MEDICATION_RECORDS, extras)


    /**
     * Profile-scoped entry to the tabs, and the target of medicationRecordsUrl. Unlike
     * intentForGivenPharmacy, no tab key is passed.
     */
    @JvmStatic
    @PublicDeepLink("/{profile-id}/medicationrecords")
    fun intentForTabMedicationRecords(ctx: Context, extras: Bundle): Intent =
        SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(MedicationRecordTabFragment::class.java)
            .withArgs(extras)
            .intent


    /**
     * Target of transferUrl.
     */
    @JvmStatic
    @InternalUrl("/{profile-id}/thirdpartylinks/{thirdpartylink-id}/prescriptions/transfer")
    fun intentForTransfer(ctx: Context, extras: Bundle): Intent {
        val intent = SingleFragmentActivity.IntentBuilder(ctx)
            .withTitleResId(ctx, StringResources.filler_search_pharmacy_title)
            .withFragment(TransferFragment::class.java)
            .withTheme(StyleResources.DranoNor_Theme_Main)
            .withArgs(extras)
            .intent

        // The caller gets the intent returned by wrapWithInstructions, with the TRANSFER_PHARMACY
        // type and ALWAYS mode, and the TransferFragment intent is passed into it rather than
        // returned directly.
        return intent.wrapWithInstructions(
            ctx,
            InstructionsScreenType.TRANSFER_PHARMACY,
            InstructionsScreenMode.ALWAYS
        )
    }

    object DeepLinkFactory {

        /**
         * The ids are sent as params rather than path segments, matching the id-free route of
         * intentForRXRefillDetails. medicationRequestId may be null.
         */
        fun rxRefillDetailsUrl(
            profileId: String,
            thirdPartyLinkId: String,
            medicationRequestId: String?,
            modal: Boolean
        ): RouteUrl =
            DeepLinkBuilder().init()
                .path("manual-prescription/refill/details")
                .param("thirdpartylink-id", thirdPartyLinkId)
                .param("profile-id", profileId)
                .param("medication-request-id", medicationRequestId)
                .modal(modal)
                .build()

        /**
         * The path segments come from the order itself: its third-party link id and its id fill
         * the link and request placeholders of intentForDetails.
         */
        fun prescriptionDetailsUrl(
            patientId: String?,
            order: FHIRMedicationRequest,
            modal: Boolean
        ): RouteUrl =
            DeepLinkBuilder().init()
                .path(
                    "%s/thirdpartylinks/%s/prescriptions/%s",
                    patientId,
		    order.thirdPartyLinkId(),
                    order.id
                )
                .modal(modal)
                .build()

        /**
         * Unlike most builders here, this one sets no modal flag. The url argument is carried as
         * photo-url.
         */
        fun fillUrl(
            patientId: String,
            thirdPartyLinkId: String,
            url: String
        ): RouteUrl =
            DeepLinkBuilder().init()
                .path("%s/thirdpartylinks/%s/prescriptions/fill", patientId, thirdPartyLinkId)
                .param("photo-url", url)
                .build()

        /**
         * medicationRequestIds.first() throws NoSuchElementException on an empty list, so at least
         * one id is required. For example, ids ["a", "b"] give the path
         * <patient>/thirdpartylinks/<link>/prescriptions/a/refill with medication-request-ids=a,b,
         * so the first id appears in both places.
         */
        fun bulkRefillUrl(
            patientId: String?,
            thirdPartyLinkId: String,
            medicationRequestIds: List<String>,
            modal: Boolean
        ): RouteUrl =
                DeepLinkBuilder().init()
                        .path("%s/thirdpartylinks/%s/prescriptions/%s/refill", patientId, thirdPartyLinkId, medicationRequestIds.first())
                        .param("medication-request-ids",
                                medicationRequestIds.joinToString(separator = ",", transform = { "$it" }))
                        .modal(modal)
                        .build()

        /**
         * The path ids are repeated as query params. status is the link status's queryParamCode,
         * or null when thirdPartyLinkStatus is null.
         */
        fun bundleUrl(patientId: String?,
                             order: FHIRMedicationRequest,
                             modal: Boolean,
                             thirdPartyLinkStatus: ThirdPartyLinkStatus?): RouteUrl =
                DeepLinkBuilder().init()
                        .path(
                                "%s/thirdpartylinks/%s/prescriptions/%s/bundle",
                                patientId,
			        order.thirdPartyLinkId(),
                                order.id
                        ).param("medication-request-id", order.id)
                        .param(
                                "thirdpartylink-id",
			        order.thirdPartyLinkId()
                        )
                        .param("status", thirdPartyLinkStatus?.queryParamCode)
                        .param("profile-id", patientId)
                        .modal(modal)
                        .build()

        /**
         * Same path shape as prescriptionDetailsUrl with /renew appended, matching intentForRenew.
         */
        fun renewUrl(
            patientId: String?,
            order: FHIRMedicationRequest,
            modal: Boolean
        ): RouteUrl =
            DeepLinkBuilder().init()
                .path(
                    "%s/thirdpartylinks/%s/prescriptions/%s/renew",
                    patientId,
		    order.thirdPartyLinkId(),
                    order.id
                )
                .modal(modal)
                .build()

        /**
         * Targets intentForGivenPharmacy.
         */
        fun prescriptionsUrl(
            patientId: String?,
            thirdPartyLinkId: String,
            modal: Boolean
        ): RouteUrl =
            DeepLinkBuilder().withPrefix()
                .path("%s/thirdpartylinks/%s/prescriptions", patientId, thirdPartyLinkId)
                .modal(modal)
                .build()

        /**
         * Targets intentForTabMedicationRecords.
         */
        fun medicationRecordsUrl(profileId: String?, modal: Boolean): RouteUrl =
            DeepLinkBuilder().withPrefix()
                .path("%s/medicationrecords", profileId)
                .modal(modal)
                .build()

        /**
         * Targets intentForTransfer and sets no modal flag.
         */
        fun transferUrl(
            patientId: String,
            thirdPartyLinkId: String
        ): RouteUrl =
            DeepLinkBuilder().init()
                .path("%s/thirdpartylinks/%s/prescriptions/transfer", patientId, thirdPartyLinkId)
                .build()

        /**
         * Segment order must match the immunization route: profile, link, data source, the
         * ResourceType value, immunization id, then style.value, which
         * intentForImmunizationDetails reads back to pick the title. Here modal is set before
         * path, the reverse of the other builders.
         */
        fun immunizationUrl(
            patientId: String,
            thirdPartyId: String,
            dataSource: String,
            type: ResourceType,
	    immunizationId: String,
            style: ImmunizationStyle,
            modal: Boolean
        ): RouteUrl =
            DeepLinkBuilder().withPrefix()
                .modal(modal)
                .path(
                    "%s/thirdpartylinks/%s/%s/%s/%s/%s",
                    patientId,
                    thirdPartyId,
                    dataSource,
                    type.value,
                    immunizationId,
                    style.value
                )
                .build()
    }
}
