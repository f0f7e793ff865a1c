/*
 * Screens the main loyalty container can show; only LinkAccount carries data, its accountId.
 */
package com.dranonor.android.loyalty.presentation.main.state

sealed class ContainerState {

    data object Loading : ContainerState()

    data object NetworkError : ContainerState()

    data object Auth : ContainerState()

    data object Home : ContainerState()

    data class LinkAccount(
        val accountId: String
    ) : ContainerState()
}
