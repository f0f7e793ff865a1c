/*
 * Serializable singleton carrying no data, encoded under the fixed serial name given below.
 */
package app.loyalty.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dranonor.android.loyalty.presentation.main.AuthScreenRoute")
data object AuthScreenRoute
