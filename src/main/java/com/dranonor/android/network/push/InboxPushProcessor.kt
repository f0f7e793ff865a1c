package com.dranonor.android.network.push

import android.content.Context
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsNotificationTypeEnum
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.module.inbox.InboxRouter
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * A data push about a new inbox message: the inbox list reloads, and a notification opens the
 * message (or the list when the push names no message).
 */
class InboxPushProcessor : PushProcessor {

    @Inject
    lateinit var rxBus: RxBus

    override fun shouldProcess(): Boolean = true

    override fun process(context: Context, remoteMessage: RemoteMessage) {
        rxBus.post(RxBus.Event(ViewIds.inboxList))
        val link = remoteMessage.objectId
            ?.let { InboxRouter.DeepLinks.inboxDetailLink(it, true, AnalyticsOriginEnum.PUSH_NOTIFICATION) }
            ?: InboxRouter.DeepLinks.inboxListLink()
        showPushNotification(context, remoteMessage, link.url, AnalyticsNotificationTypeEnum.INBOX)
    }
}
