/*
 * Handles actions on medication reminder notifications. An action arrives as JSON in an intent
 * extra. TAKE and SKIP log an analytics event, then mark every occurrence listed in the action's
 * metadata as taken (Y) or not taken (N) by fetching each one and then updating it on the IO
 * scheduler. A missing or other action, and any occurrence whose update fails, ends in a generic
 * reminder notification. That notification routes a deep link back through
 * NotificationIntentHandlerReceiver, tagged with the REMINDERS type.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsManager
import app.common.NotificationChannels
import app.util2.qualifiedKey
import com.dranonor.android.DranonorApplication
import com.dranonor.android.StringIds2
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsMedicationReminderOccurrenceSkipBtnClickedEvent
import com.dranonor.android.analytics.AnalyticsMedicationReminderOccurrenceTakeBtnClickedEvent
import com.dranonor.android.analytics.AnalyticsNotificationTypeEnum
import com.dranonor.android.analytics.AnalyticsSourceEnum
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementTaken
import com.dranonor.android.network.model.reminders.MedicationReminderOccurrenceMetadata
import com.dranonor.android.network.model.reminders.NotificationOccurrenceAction
import com.dranonor.android.network.model.reminders.NotificationOccurrenceActionCode
import com.dranonor.android.network.providers.MedicationOccurrenceProvider
import com.dranonor.android.network.providers.ReminderProvider
import com.dranonor.android.network.push.IntentHandler
import com.dranonor.android.network.push.NotificationIntentAction
import com.dranonor.android.network.push.NotificationIntentHandlerReceiver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MedicationReminderReceiver(context: Context) : IntentHandler {

  /**
   * Must stay above actionAdapter, because initializers run in declaration order and the adapter
   * is built from the injected json, which is set only once this injection has run.
   */
  init {
    DranonorApplication.from(context).component.injectIntentProcessor(this)
  }

  /**
   * Parses the occurrence-action extra into a NotificationOccurrenceAction.
   */
  private val actionAdapter: JsonAdapter<NotificationOccurrenceAction> =
    json.adapter(NotificationOccurrenceAction::class.java)

  @Inject
  lateinit var dranonorTracker: AnalyticsManager

  @Inject
  lateinit var medicationAdherenceProvider: MedicationOccurrenceProvider

  @Inject
  lateinit var reminderProvider: ReminderProvider

  @Inject
  lateinit var json: Moshi

  override fun handleIntent(context: Context, intent: Intent) {
    super.handleIntent(context, intent)
    // A missing extra leaves action null.
    val action = intent.getStringExtra(occurrenceActionKey)?.let(actionAdapter::fromJson)
    // Codes other than TAKE and SKIP, and a null action, show the fallback notification using the
    // fallback deep link extra, which may itself be null.
    when (action?.code) {
      NotificationOccurrenceActionCode.TAKE -> {
        dranonorTracker.trackEvent(
          AnalyticsMedicationReminderOccurrenceTakeBtnClickedEvent(AnalyticsSourceEnum.NOTIFICATIONS)
        )
        markOccurrencesTaken(context, action, FHIRMedicationStatementTaken.Y)
      }

      NotificationOccurrenceActionCode.SKIP -> {
        dranonorTracker.trackEvent(
          AnalyticsMedicationReminderOccurrenceSkipBtnClickedEvent(AnalyticsSourceEnum.NOTIFICATIONS)
        )
        // SKIP uses the same update path as TAKE but passes N, so the occurrence is recorded as
        // not taken.
        markOccurrencesTaken(context, action, FHIRMedicationStatementTaken.N)
      }

      else -> showDeepLinkNotification(context, intent.getStringExtra(fallbackDeepLinkKey))
    }
  }

  private fun showDeepLinkNotification(context: Context, fallBackDeepLink: String?) {
    // The link's hash is both the PendingIntent request code and the notification id, so a second
    // notification for the same link replaces the first and FLAG_UPDATE_CURRENT refreshes its
    // extras. A null link uses 0.
    val requestCode = fallBackDeepLink?.hashCode() ?: 0
    // A tap is broadcast to NotificationIntentHandlerReceiver with OPEN_DEEP_LINK, carrying the
    // URL and type under the same extra keys that AnalyticsNotificationReceiver reads.
    val pendingIntent = PendingIntent.getBroadcast(
      context,
      requestCode,
      Intent(context, NotificationIntentHandlerReceiver::class.java)
        .setAction(NotificationIntentAction.OPEN_DEEP_LINK.code)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(AnalyticsNotificationReceiver.urlExtraKey, fallBackDeepLink)
        .putExtra(
          AnalyticsNotificationReceiver.notificationTypeExtraKey,
          AnalyticsNotificationTypeEnum.REMINDERS.value),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
      requestCode,
      NotificationChannels.newChannelBuilder(context)
        .setTitleAndMessage(
          context.getString(StringResources.reminderNotificationTitle),
          context.getString(StringResources.reminderNotificationText))
        .setColor(ContextCompat.getColor(context, StringIds2.stringLowerQ))
        .setContentIntent(pendingIntent)
        .setChannelId("Reminders")
        .build())
  }

  private fun markOccurrencesTaken(
    context: Context,
    action: NotificationOccurrenceAction,
    isTaken: FHIRMedicationStatementTaken
  ) {
    // Without metadata or an "occurrences" list there is nothing to mark, so the method returns
    // without any notification. Null entries in the list are dropped below.
    val occurrences = action.metadata?.getParcelableArrayList<MedicationReminderOccurrenceMetadata>("occurrences")
      ?: return
    // Each occurrence gets its own chain, so one failing doesn't stop the others. The occurrence
    // is fetched first, and the Completable update is turned into an Observable so it fits the
    // flatMap.
    occurrences.filterNotNull().forEach { occurrenceMetadata ->
      reminderProvider.fetchOccurrence(
        occurrenceMetadata.reminderUid.orEmpty(),
        occurrenceMetadata.occurrenceUid.orEmpty(),
        Bundle().apply {
          // A missing timestamp is sent as 0L, while missing uids, profile id and deep link are
          // sent as empty strings.
          putLong("timestamp", occurrenceMetadata.timestamp ?: 0L)
        })
        .flatMap { reminderOccurrence ->
          medicationAdherenceProvider.updateOccurrence(
            occurrenceMetadata.profileId.orEmpty(),
            reminderOccurrence,
            isTaken,
            null,
            occurrenceMetadata.deepLink.orEmpty()
          ).toObservable<Any>()
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread(), true)
        .subscribe({}) {
          // Errors from the fetch or the update arrive on the main thread and show the fallback
          // notification for this occurrence's own deep link. Success does nothing.
          showDeepLinkNotification(context, occurrenceMetadata.deepLink)
        }
    }
  }

  companion object ReminderKeys {
    /**
     * Senders must use these constants as the extra names for the JSON action and the fallback
     * link.
     */
    val occurrenceActionKey = AnalyticsNotificationReceiver::class.java.qualifiedKey("OCCURRENCE_ACTION")
    val fallbackDeepLinkKey = AnalyticsNotificationReceiver::class.java.qualifiedKey("FALLBACK_DEEP_LINK")
  }
}
