/*
 * Serializable value carrying a single accountId string, encoded under a fixed serial name.
 */
package app.loyalty.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dranonor.android.loyalty.presentation.main.LinkAccountRoute")
data class LinkAccountRoute(val accountId: String)
