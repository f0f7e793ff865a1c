/*
 * Argument-free serializable singleton whose fixed serial name sets its encoded identity.
 */
package app.loyalty.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dranonor.android.loyalty.presentation.main.AuthHomeRoute")
data object AuthHomeRoute
