/*
 * Builds the legal settings list: rows for terms, privacy policy and software licenses, all under
 * one shared header. Each row's click first logs its analytics event and then opens a deep link,
 * using the clicked view's context. The privacy row depends on a route resolved at build time, so
 * the list holds either two or three rows.
 */
package com.dranonor.android.module.settings.legal

import android.content.Context
import app.analytics.AnalyticsManager
import app.thirdparty.ui.SettingsRowModel
import app.ui.detail.SectionItem
import com.airbnb.epoxy.EpoxyController
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsSettingsLegalClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsSoftwareDependencyClickedEvent
import com.dranonor.android.analytics.AnalyticsSignupPrivacyPolicyClickedEvent
import com.dranonor.android.module.common.RootRouter
import javax.inject.Inject

class LegalController @Inject constructor(
      private var applicationContext: Context,
      private val dranonorTracker: AnalyticsManager
) : EpoxyController() {

  override fun buildModels() {
    // A single header instance is shared by all three rows, so they form one section; its view
    // type is -1 and it has no title or subtitle.
    val sectionHeader = HeaderModel(-1)
    SettingsRowModel()
          .id(1)
          .title(applicationContext.getString(StringResources.settingsLegalTerms))
          .header(sectionHeader)
          .onClick {
            dranonorTracker.trackEvent(AnalyticsSettingsLegalClickedEvent())
            RootRouter.DeepLinks.termsLink(it.context).navigate(it.context)
          }
          .addTo(this)
    // Resolved once per build with the application context. Its url decides whether the row is
    // added, and the same route is navigated on click.
    val privacyRoute = RootRouter.DeepLinks.privacyPolicyLink(applicationContext)
    // The privacy policy row is only shown when a link is configured
    SettingsRowModel()
          .id(2)
          .title(applicationContext.getString(StringResources.settingsPrivacyPolicy))
          .header(sectionHeader)
          .onClick {
            dranonorTracker.trackEvent(AnalyticsSignupPrivacyPolicyClickedEvent())
            privacyRoute.navigate(it.context)
          }
          .addIf(!privacyRoute.url.isBlank(), this)
    SettingsRowModel()
        .id(3)
        .title(applicationContext.getString(StringResources.settingsSoftwareDependencies))
        .header(sectionHeader)
        .onClick {
          dranonorTracker.trackEvent(AnalyticsSettingsSoftwareDependencyClickedEvent())
          // Unlike the terms link, this link takes no context to build; only navigation uses the
          // clicked view's context.
          RootRouter.DeepLinks.softwareLicensesLink().navigate(it.context)
        }
        .addTo(this)
  }

  /**
   * Section header with no text; its view type is just the id passed in.
   */
  class HeaderModel(private val headerId: Int) : SectionItem {

    override val viewType: Int
      get() = headerId

    override fun getTitle(ctx: Context): String? {
      return null
    }

    override fun getSubtitle(ctx: Context): String? {
      return null
    }
  }
}
