/*
 * Builds the trigger for a notification popup from a remote-config string, or returns null when
 * the string matches no known trigger. fromExperiment reads the method string, and findPeddler
 * matches it against the TriggerType codes and runs that entry's factory. The factory reads its
 * own threshold or delay from config. Callers then pass events to the returned subclass, which
 * runs the given action once its condition holds.
 */
package com.dranonor.android.module.common.communication

import com.dranonor.android.RemoteConfig
import config.ConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

sealed class NotificationPeddler {


    // 1- Show popup only after viewing offers
    class AfterOffersPeddler(private val threshold: Int) : NotificationPeddler() {
        /**
         * Starts at zero for each new instance and is never reset here.
         */
        private var offerCount = 0

        private fun notifyIfReached(action: () -> Unit) {
            // Fires on every call once the count is at or above the threshold, not just the first
            // time. With threshold 3, the third, fourth and later offers all run the action. A
            // threshold of 0 or less fires on the first call.
            if (offerCount >= threshold) action()
        }

        fun onOfferShown(action: () -> Unit) {
            offerCount++
            notifyIfReached(action)
        }

        fun setOfferCount(numberOfOffer: Int, action: () -> Unit) {
            // Replaces the count instead of adding to it, so the count can go down.
            offerCount = numberOfOffer
            notifyIfReached(action)
        }

    }

    // 2- Show popup just after loading the feed, with a delay
    class NotificationPeddlerFromFeed(private val delay: Long) : NotificationPeddler() {
        fun onFeedAppeared(lifecycleScope: CoroutineScope, action: () -> Unit) {
            lifecycleScope.launch {
                // The config value is in seconds, so 5 becomes 5000 ms. If the scope is cancelled
                // during the wait, action never runs.
                delay(delay * 1000)
                action()
            }
        }
    }


    private enum class TriggerType(val type: String, val notificationPeddler: () -> NotificationPeddler) {

        FROM_FEED("from-feed", {
            val delay = ConfigStore.getLong(RemoteConfig.Experiments.NOTIFICATION_POPUP_DELAY_AFTER_X).get()
            NotificationPeddlerFromFeed(delay)
        }),
        AFTER_X_OFFERS("after-x-offers", {
            val threshold = ConfigStore.getInt(RemoteConfig.Experiments.NOTIFICATION_TRIGGER_AFTER_X_OFFERS).get()
            AfterOffersPeddler(threshold)
        });
    }

    companion object {
        fun fromExperiment(): NotificationPeddler? {
            val experiment: String = ConfigStore.getString(RemoteConfig.Experiments.NOTIFICATION_OPT_IN_METHOD).get()
            return findPeddler(experiment)
        }

        /**
         * Each call invokes the factory again, which rereads config and returns a new instance.
         */
        private fun findPeddler(type: String): NotificationPeddler? =
                TriggerType.values().firstOrNull { it.type == type }?.notificationPeddler?.invoke()

    }
}
