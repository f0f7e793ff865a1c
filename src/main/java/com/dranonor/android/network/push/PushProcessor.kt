/*
 * FirebaseMessagingService calls process only after shouldProcess returns true.
 */
package com.dranonor.android.network.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

interface PushProcessor {
    fun shouldProcess(): Boolean
    fun process(context: Context, remoteMessage: RemoteMessage)
}
