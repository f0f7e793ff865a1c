/*
 * Side effects the main loyalty container reducer can request: only GetLinkStatus.
 */
package com.dranonor.android.loyalty.presentation.main.state

sealed class ContainerEffect {

    data object GetLinkStatus : ContainerEffect()
}
