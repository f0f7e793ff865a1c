/*
 * Contract for trackers that act on an entry activity's deep link.
 */
package app.analytics

import com.dranonor.android.module.entrypoint.EntryPointActivity

interface DeepLinkListener {
    fun handleDeepLink(activity: EntryPointActivity)
}
