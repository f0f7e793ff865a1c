/*
 * Serializable singleton with no arguments; the serial name below fixes its encoded identity.
 */
package app.loyalty.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dranonor.android.loyalty.presentation.main.NetworkErrorRoute")
data object NetworkErrorRoute
