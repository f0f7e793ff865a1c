/*
 * Maps health-metrics deep-link routes to activity intents and builds the matching route URLs.
 * Each annotated entry point wraps its incoming extras in a SingleFragmentActivity intent that
 * hosts a list, history or value-detail fragment. The nested HealthMetricsLinks object formats
 * paths with the same segment layout as those route patterns. The placeholder names kind, code, id
 * and profile-id are also the argument keys the value-detail presenter reads, so renaming a
 * segment means changing both sides.
 */
package com.dranonor.android.module.medical.healthmetrics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.common.instructions.InstructionsScreenMode
import com.dranonor.android.module.common.instructions.InstructionsScreenType
import com.dranonor.android.module.medical.healthmetrics.history.ObservationMetadataDetailsFragment
import com.dranonor.android.module.medical.healthmetrics.list.ObservationListFragment
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedBiometricAttributes
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl
import app.ui.contract.AnalyticsScreenProvider
import app.observation.valuedetail.ObservationValueDetailFragment

object HealthMetricsRouter {

    /**
     * Builds the same intent as intentForDetails; only the route differs, and this pattern has no
     * {id} segment.
     */
    @JvmStatic
    @PublicDeepLink("/{profile-id}/healthmetrics/{kind}/code/{code}/add")
    fun intentForNewEntry(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(ObservationValueDetailFragment::class.java)
                .withTheme(StringIds.detailTheme)
                .withArgs(extras)
                .withModal(false)
                .intent
    }

    @JvmStatic
    @PublicDeepLink("/{profile-id}/healthmetrics/{kind}")
    fun intentForMainScreen(ctx: Context, extras: Bundle): Intent {
        // fromValue can yield null for an unrecognised kind string, and a null kind falls to the
        // else branch like any other non-biometric kind.
        val kind = SupportedFHIRObservationKind.fromValue(extras.getString("kind"))
        return if (kind == SupportedFHIRObservationKind.BIOMETRIC) {
            // Only the biometric kind goes through the health-metrics instructions screen in ONCE
            // mode before the list; every other kind gets the plain list intent.
            SingleFragmentActivity.IntentBuilder(ctx)
                    .withArgs(extras)
                    .withFragment(ObservationListFragment::class.java)
                    .getInstructionsIntent(InstructionsScreenType.HEALTH_METRICS, InstructionsScreenMode.ONCE)
        } else SingleFragmentActivity.IntentBuilder(ctx)
                .withArgs(extras)
                .withFragment(ObservationListFragment::class.java)
                .intent
    }

    @JvmStatic
    @PublicDeepLink("/{profile-id}/healthmetrics/{kind}/history/{code}")
    fun intentForHistory(ctx: Context, extras: Bundle): Intent {
        // Unlike the entry and details routes, history sets no detail theme.
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(ObservationMetadataDetailsFragment::class.java)
                .withArgs(extras)
                .withModal(false)
                .intent
    }

    @JvmStatic
    @PublicDeepLink("/{profile-id}/healthmetrics/{kind}/code/{code}/details/{id}")
    fun intentForDetails(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(ObservationValueDetailFragment::class.java)
                .withTheme(StringIds.detailTheme)
                .withArgs(extras)
                .withModal(false)
                .intent
    }

    object HealthMetricsLinks {

        /**
         * Builds the route handled by intentForMainScreen, using the kind's string value. For
         * example, patient p1 and a kind whose value is v give p1/healthmetrics/v.
         */
        fun mainScreenLink(patientId: String?, kind: SupportedFHIRObservationKind) =
                DeepLinkBuilder()
                        .newRoute()
                        .path("%s/healthmetrics/%s", patientId, kind.value)
                        .build()

        /**
         * Returns null for the BMI and WHR codes, so callers must handle a missing link; the
         * dialog is shown on the passed view as a side effect before the null is returned. Any
         * other code yields the add route served by intentForNewEntry.
         */
        fun newEntryLink(patientId: String?, kind: SupportedFHIRObservationKind, code: String,
                         view: AnalyticsScreenProvider): RouteUrl? {
            // BMI and WHR show an info dialog instead of returning an entry link
            return if (SupportedBiometricAttributes.BMI.code == code) {
                view.showInfoDialog(StringResources.bmiInfoTitle, StringResources.bmiInfoMessage)
                null
            } else if (SupportedBiometricAttributes.WHR.code == code) {
                view.showInfoDialog(StringResources.whrInfoTitle, StringResources.whrInfoMessage)
                null
            } else {
                DeepLinkBuilder()
                        .newRoute()
                        .path("%s/healthmetrics/%s/code/%s/add", patientId, kind.value, code)
                        .build()
            }
        }

        /**
         * Matches intentForHistory's pattern. code is nullable here and is handed to path as is.
         */
        fun historyLink(patientId: String?, kind: SupportedFHIRObservationKind, code: String?)
                = DeepLinkBuilder()
                .newRoute()
                .path("%s/healthmetrics/%s/history/%s", patientId, kind.value, code)
                .build()

        /**
         * Matches intentForDetails. The trailing id segment is what lets the detail presenter load
         * a stored observation instead of the latest item.
         */
        fun detailsLink(patientId: String?, kind: SupportedFHIRObservationKind,
                        code: String?,
                        id: String?)
                = DeepLinkBuilder()
                .newRoute()
                .path("%s/healthmetrics/%s/code/%s/details/%s", patientId, kind.value, code, id)
                .build()
    }
}
