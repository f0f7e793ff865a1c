/*
 * Builds route links for app destinations and maps annotated routes to the Intents that open them.
 * DeepLinks assembles RouteUrl values with DeepLinkBuilder, some from fixed paths and some from
 * remote-config JSON keyed by language. The functions carrying @PublicDeepLink or @InternalUrl
 * take a Context and, where the route has placeholders or params, a Bundle of extras, and return
 * the Intent for that path. Builders pair with handlers through a shared path, e.g.
 * maintenanceLink and intentToMaintenance both use "maintenance". Survey intents dispatch on type
 * and content type and fall back to BlackHoleActivity with a toast message.
 */
package com.dranonor.android.module.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.chat.ChatActivity
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.FeatureFlags
import com.dranonor.android.RemoteConfig
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.activity.BlackHoleActivity
import com.dranonor.android.core.activity.MaintenanceActivity
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.core.utils.general.addNewTaskFlag
import com.dranonor.android.module.common.instructions.InstructionsScreenMode
import com.dranonor.android.module.common.instructions.InstructionsScreenType
import com.dranonor.android.module.common.instructions.wrapWithInstructions
import com.dranonor.android.module.common.survey.chatapi.ChatProcessorActivity
import com.dranonor.android.module.common.survey.wizard.WizardActivity
import com.dranonor.android.module.ftue.chat.FtueChatActivity
import com.dranonor.android.module.main.MainActivity
import com.dranonor.android.module.medical.medicationadherence.survey.MedicationReminderWizard
import com.dranonor.android.module.pharmacyaccess.PharmacyAccessWizard
import com.dranonor.android.module.pharmacyaccess.RexallPharmacyProfileProcessor
import com.dranonor.android.module.shortcut.Shortcut
import com.dranonor.android.module.shortcut.ShortcutRouter
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyType
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.InternalUrl
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl
import survey.chat.FtueSurveyChat as FtueChatProcessor
import hrachat.HraChatProcessor
import html.content.HtmlContentFragment
import org.json.JSONObject
import config.ConfigStore
import app.util2.formatString
import com.dranonor.android.utils.deeplink.withAnonymousReach

object RootRouter {

  object DeepLinks {

    fun loyaltyConnectLink(accountId: String): RouteUrl =
        DeepLinkBuilder()
            .modal(false)
            .scheme()
            .path("loyalty/connect")
            .param("ARG_DEEPLINK_ACCOUNT_ID", accountId)
            .build()

    fun mapsDirectionLink(destination: String): RouteUrl =
        DeepLinkBuilder()
            .modal(false)
            .internal()
            .path("maps/direction")
            .param("destination", destination)
            .build()

    fun homeLink(): RouteUrl =
        DeepLinkBuilder()
            .modal(false)
            .scheme()
            .path("")
            .build()

    /**
     * The path is the profile id followed by the two enum values, e.g. profileId "42" gives
     * "42/survey/<type value>/<content value>", matching the placeholders of intentForSurvey's
     * route; Bundle.getString yields null for keys whose values aren't strings, so such entries
     * reach param as null.
     */
    fun surveyLink(profileId: String, surveyType: SurveyType, surveyContentType: SurveyContentType, parameters: Bundle?): RouteUrl {
      val builder = DeepLinkBuilder()
          .scheme()
          .path("$profileId/survey/${surveyType.value}/${surveyContentType.value}")
          .modal(true)
      // every parameter becomes a query parameter of the link
      parameters?.keySet()?.forEach { key -> builder.param(key, parameters.getString(key)) }
      return builder.build()
    }

    fun webLink(url: String): RouteUrl =
        DeepLinkBuilder(Uri.parse(url))
            .modal(true)
            .build()

    fun resourceLink(ctx: Context): RouteUrl =
        webLink(ctx.getString(StringResources.resourceUrl))

    /**
     * Reads a JSON object mapping language keys to URLs from remote config and picks the entry for
     * the localized languageKey string; optString returns an empty string when that key is
     * missing, and text that isn't valid JSON makes the JSONObject constructor throw.
     */
    fun termsLink(ctx: Context): RouteUrl {
      val urlsJsonString = ConfigStore.of(RemoteConfig.Config.URL_TERMS_BY_LANGUAGE).get()
      val urlsJson = JSONObject(urlsJsonString)

      val url = urlsJson.optString(ctx.getString(StringResources.languageKey))

      return webLink(url)
    }

    fun privacyPolicyLink(ctx: Context): RouteUrl {
      val urlsJsonString = ConfigStore.of(RemoteConfig.Config.URL_PRIVACY_POLICY_BY_LANGUAGE).get()
      val urlsJson = JSONObject(urlsJsonString)

      val url = urlsJson.optString(ctx.getString(StringResources.languageKey))

      // Unlike termsLink, this link is built directly, without modal(true).
      return DeepLinkBuilder(Uri.parse(url)).build()
    }

    fun softwareLicensesLink(): RouteUrl {
      val url = ConfigStore.of(RemoteConfig.Config.URL_SOFTWARE_DEPENDENCY_LICENSES_ANDROID).get()

      return webLink(url)
    }

    // internal
    fun killLink(): RouteUrl =
        DeepLinkBuilder()
            .modal(false)
            .internal()
            .path("kill")
            .build()

    fun maintenanceLink(url: String): RouteUrl =
        DeepLinkBuilder()
            .modal(false)
            .internal()
            .path("maintenance")
            .param("url", url)
            .build()

    fun htmlLink(modal: Boolean): RouteUrl =
        DeepLinkBuilder()
            .modal(false)
            .internal()
            .modal(modal)
            .path("html")
            .build()

    fun systemSettingsLink(): RouteUrl =
        DeepLinkBuilder()
            .modal(false)
            .internal()
            .path("system-settings")
            .build()
  }

  @JvmStatic
  @PublicDeepLink("/")
  fun intentForMain(ctx: Context): Intent =
      ctx.addNewTaskFlag(Intent(ctx, MainActivity::class.java)
          .putExtras(Bundle())
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))

  /**
   * Handles the "loyalty/connect" path built by loyaltyConnectLink. The extras go in first, so the
   * fixed LOYALTY selection overrides any viewSelectedKey from the link, and NEW_TASK with
   * CLEAR_TASK replaces the current task.
   */
  @JvmStatic
  @PublicDeepLink("/loyalty/connect")
  fun intentForLoyaltyConnect(ctx: Context, extras: Bundle): Intent =
      ctx.addNewTaskFlag(Intent(ctx, MainActivity::class.java)
          .putExtras(extras)
          .putExtra(MainActivity.viewSelectedKey, DranonorNavigationItem.LOYALTY)
          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

  // /<profile id>/survey/<type>/<content>
  @JvmStatic
  @PublicDeepLink("/{profile-id}/survey/{survey-type}/{survey-content-type}")
  fun intentForSurvey(ctx: Context, extras: Bundle): Intent =
      when (SurveyType.fromValue(extras.getString("survey-type"))) {
        // The path placeholders are read from extras under the same names, "survey-type" and
        // "survey-content-type". Any survey type other than WIZARD and CHAT, and any unmatched
        // content type within them, ends in BlackHoleActivity with the unsupported-survey message.
        SurveyType.WIZARD -> {
          when (extras.getString("survey-content-type")) {
            // The three pharmacy-access content types share one wizard setup; see
            // pharmacyWizardIntent.
            SurveyContentType.REXALL_PHARMACY_ACCESS.value, SurveyContentType.UNIPRIX_PHARMACY_ACCESS.value, SurveyContentType.PROXIM_PHARMACY_ACCESS.value -> {
              pharmacyWizardIntent(ctx, extras)
            }
            SurveyContentType.REXALL_PHARMACY_PROFILE.value -> {
              Intent(ctx, WizardActivity::class.java)
                  .putExtras(extras)
                  .putExtra(WizardActivity.PROCESSOR_KEY, RexallPharmacyProfileProcessor::class.java)
            }
            // These extras are put after the caller's extras, so they override same-named keys
            // from the link; only this wizard sets FAST_FORWARD and EXIT_ENABLED.
            SurveyContentType.MEDICATION_REMINDERS.value -> {
              Intent(ctx, WizardActivity::class.java)
                .putExtras(extras)
                .putExtra(WizardActivity.FAST_FORWARD, true)
                .putExtra(WizardActivity.PROCESSOR_KEY, MedicationReminderWizard::class.java)
                .putExtra(WizardActivity.EXIT_ENABLED, true)
            }
            else -> {
              Intent(ctx, BlackHoleActivity::class.java).putExtra(BlackHoleActivity.toastKey, ctx.getString(StringResources.unsupportedSurveyMessage))
            }
          }
        }
        SurveyType.CHAT -> {
          when (extras.getString("survey-content-type")) {
            // The processor extra uses a literal key rather than a ChatActivity constant; the HRA
            // branch below uses the same key.
            SurveyContentType.FTUE.value -> {
              Intent(ctx, FtueChatActivity::class.java)
                  .putExtras(extras)
                  .putExtra(ChatActivity.PROGRESS_KEY, false)
                  .putExtra(ChatActivity.CAN_CLOSE_KEY, true)
                  .putExtra(ChatActivity.TITLE_KEY, ctx.formatString(StringResources.ftueChatTitleFormat, ctx.getString(StringResources.ftueChatTitleArgument)))
                  .putExtra("com.dranonor.android.module.common.chat.PROCESSOR", FtueChatProcessor::class.java)
            }
            // Unlike FTUE, this intent is wrapped with preference-units instructions in ONCE mode,
            // while the pharmacy path uses ALWAYS.
            SurveyContentType.HRA.value -> {
              Intent(ctx, ChatProcessorActivity::class.java)
                  .putExtras(extras)
                  .putExtra(ChatActivity.TITLE_KEY, ctx.getString(StringResources.hraChatTitle))
                  .putExtra(ChatActivity.CAN_CLOSE_KEY, true)
                  .putExtra("com.dranonor.android.module.common.chat.PROCESSOR", HraChatProcessor::class.java)
                  .wrapWithInstructions(ctx, InstructionsScreenType.PREFERENCE_UNITS, InstructionsScreenMode.ONCE)
            }
            else -> {
              Intent(ctx, BlackHoleActivity::class.java).putExtra(BlackHoleActivity.toastKey, ctx.getString(StringResources.unsupportedSurveyMessage))
            }
          }
        }
        else -> {
          Intent(ctx, BlackHoleActivity::class.java).putExtra(BlackHoleActivity.toastKey, ctx.getString(StringResources.unsupportedSurveyMessage))
        }
      }

  @JvmStatic
  @PublicDeepLink("/survey/{survey-type}/{survey-content-type}")
  fun intentForSurveyMainProfileShortcut(ctx: Context, extras: Bundle): Intent {
    // This route has no profile id segment, so it is handed to ShortcutRouter with Shortcut.SURVEY
    // and the same extras.
    return ShortcutRouter.createIntent(ctx, Shortcut.SURVEY, extras)
  }

  /**
   * The is-reflex-rx extra carries the flag value read at the moment the intent is built.
   */
  private fun pharmacyWizardIntent(ctx: Context, data: Bundle): Intent {
    val processorIntent = Intent(ctx, WizardActivity::class.java)
        .putExtras(data)
        .putExtra(WizardActivity.PROCESSOR_KEY, PharmacyAccessWizard::class.java).putExtra("is-reflex-rx", FeatureFlags.FlagValues.reflexRxEnabled)

    // Only the presence of this key matters here; its value is never read.
    return if (data.containsKey("third-party-link-uid")) {
      // opened through a third-party link
      processorIntent.putExtra(WizardActivity.SCREEN_NAME, AnalyticsScreenNameEnum.REXALL_PHARMACY_CONSENT)
    } else {
      // otherwise the connect-pharmacy instructions are shown first
      processorIntent.putExtra(WizardActivity.SCREEN_NAME, AnalyticsScreenNameEnum.REXALL_PHARMACY_CONNECTION)
          .wrapWithInstructions(ctx, InstructionsScreenType.CONNECT_PHARMACY, InstructionsScreenMode.ALWAYS)
    }
  }

  /**
   * Starts BlackHoleActivity in a new task with CLEAR_TASK, so the current task's activities are
   * removed; no extras are added.
   */
  @JvmStatic
  @InternalUrl("/kill")
  fun intentToKill(ctx: Context): Intent =
      Intent(ctx, BlackHoleActivity::class.java)
          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

  @JvmStatic
  @InternalUrl("/maintenance")
  fun intentToMaintenance(ctx: Context, extras: Bundle): Intent =
      Intent(ctx, MaintenanceActivity::class.java).apply {
        // withAnonymousReach is applied to this intent before the extras, such as the "url" param
        // from maintenanceLink, are copied in.
        withAnonymousReach()
        putExtras(extras)
        // Assigning flags replaces any flags set earlier, so the activity always starts in a
        // fresh, cleared task.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }

  @JvmStatic
  @InternalUrl("/html")
  fun intentToHtml(ctx: Context, extras: Bundle): Intent {
    // The extras become the arguments of the HtmlContentFragment hosted in SingleFragmentActivity.
    return SingleFragmentActivity.IntentBuilder(ctx).withFragment(HtmlContentFragment::class.java).withArgs(extras).intent
  }

  @JvmStatic
  @InternalUrl("/maps/direction")
  fun intentToMapsDirection(ctx: Context, extras: Bundle): Intent {

    val destination = extras.getString("destination")
    // The destination is percent-encoded before going into the query, e.g. "1 Main St" becomes
    // "1%20Main%20St"; the ACTION_VIEW intent names no component, so the system picks the handler.
    return Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://www.google.com/maps/dir/?api=1&destination=%s", Uri.encode(destination))))
  }

  @JvmStatic
  @InternalUrl("/system-settings")
  fun intentToSystemSettings(ctx: Context): Intent =
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
          .setData(Uri.parse("package:" + ctx.packageName))
}
