/*
 * Contract for trackers that must learn each new push token.
 */
package app.analytics

interface PushTokenListener {
    fun updatePushToken(token: String)
}
