/*
 * Serializable object without arguments; its explicit serial name stays fixed whatever its
 * package.
 */
package app.loyalty.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dranonor.android.loyalty.presentation.main.AuthLoadingRoute")
data object AuthLoadingRoute
