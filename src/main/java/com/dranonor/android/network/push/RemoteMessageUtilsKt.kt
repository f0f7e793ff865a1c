/*
 * Reads and writes the app's fields in a RemoteMessage's data map under fixed string keys.
 */
package com.dranonor.android.network.push

import com.google.firebase.messaging.RemoteMessage

val RemoteMessage.deepLink: String?
    get() = data["dranonor_generic_deeplink"]

val RemoteMessage.genericMessage: String?
    get() = data["dranonor_generic_message"]

val RemoteMessage.objectId: String?
    get() = data["dranonor_object_id"]

val RemoteMessage.genericTitle: String?
    get() = data["dranonor_generic_title"]

val RemoteMessage.objectType: String?
    get() = data["dranonor_object_type"]

fun RemoteMessage.isDataOnly(): Boolean {
    return notification == null
}

fun RemoteMessage.hasNotification(): Boolean {
    return notification != null
}

fun RemoteMessage.isEmptyContent(): Boolean {
    // True when the title and message are both missing or empty: a null title with an empty
    // message gives true, while a title of "Hi" gives false.
    return genericTitle?.isEmpty() ?: true && genericMessage?.isEmpty() ?: true
}

/**
 * Only non-null arguments are put, so existing entries for null arguments stay untouched.
 */
fun RemoteMessage.putGenericFields(title: String?, description: String?, deeplink: String?) {
    val bundle = this.data
    title?.run { bundle.put("dranonor_generic_title", this) }
    description?.run { bundle.put("dranonor_generic_message", this) }
    deeplink?.run { bundle.put("dranonor_generic_deeplink", this) }
}
