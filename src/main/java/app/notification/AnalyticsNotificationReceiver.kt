/*
 * Handles a tapped analytics notification. It records a notification-opened event using the type
 * and category from the intent extras, then opens the URL extra as a deep link if one is present.
 * The companion constants are the extra names that senders must use, as the reminder receiver does
 * when it builds its fallback notification.
 */
package app.notification

import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsManager
import app.util2.Logger
import app.util2.qualifiedKey
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsNotificationOpenedEvent
import com.dranonor.android.analytics.AnalyticsNotificationTypeEnum
import com.dranonor.android.network.push.IntentHandler
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import javax.inject.Inject

class AnalyticsNotificationReceiver(context: Context) : IntentHandler {

  init {
    // Fills the @Inject fields during construction, so dranonorTracker is set before handleIntent
    // runs.
    DranonorApplication.from(context).component.injectIntentProcessor(this)
  }

  @Inject
  lateinit var dranonorTracker: AnalyticsManager

  override fun handleIntent(context: Context, intent: Intent) {
    super.handleIntent(context, intent)
    val notificationType = try {
      // A missing extra becomes "" and an unknown name makes valueOf throw, and both end in the
      // catch. For example, "reminders" maps to REMINDERS, while "" falls back to GENERIC.
      AnalyticsNotificationTypeEnum.valueOf(intent.getStringExtra(notificationTypeExtraKey).orEmpty().uppercase())
    } catch (error: IllegalArgumentException) {
      Logger.logException(error)
      AnalyticsNotificationTypeEnum.GENERIC
    }
    val category = intent.getStringExtra(notificationCategoryExtraKey)
    dranonorTracker.trackEvent(AnalyticsNotificationOpenedEvent(notificationType, category))
    intent.getStringExtra(urlExtraKey)?.let { url ->
      DeepLinkHandler2.open(context, url, null)
    }
  }

  companion object NotificationKeys {
    val urlExtraKey = AnalyticsNotificationReceiver::class.java.qualifiedKey("URL")
    val notificationTypeExtraKey = AnalyticsNotificationReceiver::class.java.qualifiedKey("NOTIFICATION_TYPE")
    private val notificationCategoryExtraKey = AnalyticsNotificationReceiver::class.java.qualifiedKey("NOTIFICATION_CATEGORY")
  }
}
