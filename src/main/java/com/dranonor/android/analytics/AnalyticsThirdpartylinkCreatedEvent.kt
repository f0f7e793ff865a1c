/*
 * Defines the thirdpartylink_created analytics event, with optional dispense system and store
 * number (null by default), the required third-party fields and a new-connection flag. It is the
 * only event here enabled for AppsFlyer as well as Amplitude and Firebase. Its hasAlias is true,
 * so buildAliasEventName can build a second event name from the tracked properties.
 */
package com.dranonor.android.analytics

import app.util2.formatPattern
import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("thirdpartylink_created")
data class AnalyticsThirdpartylinkCreatedEvent(
    @TrackedProperty("dispense_system") val dispenseSystem: String? = null,
    @TrackedProperty("financial_system_store_number")
    val financialSystemStoreNumber: String? = null,
    @TrackedProperty("thirdparty_id") val thirdpartyId: String,
    @TrackedProperty("thirdparty_type") val thirdpartyType: String,
    @TrackedProperty("thirdparty_link_type") val thirdpartyLinkType: String,
    @TrackedProperty("thirdparty_name") val thirdpartyName: String,
    @TrackedProperty("is_new_connection") val isNewConnection: Boolean
) : BaseAnalyticsEvent() {
  // Alias name embeds the tracked third-party name, e.g. thirdpartylink_<name>_created
  override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
    // Reads the thirdparty_name entry of the passed map rather than this object's field, so a
    // missing entry gives null. Any value found is turned into text with toString first.
    return properties["thirdparty_name"]?.let {
      formatPattern("thirdpartylink_{0}_created", it.toString())
    }
  }

  override val isEnabled: Boolean
    get() = true
  override val isAmplitudeEnabled: Boolean
    get() = true
  override val isFirebaseEnabled: Boolean
    get() = true
  override val isAppsFlyerEnabled: Boolean
    get() = true
  override val hasAlias: Boolean
    get() = true
}
