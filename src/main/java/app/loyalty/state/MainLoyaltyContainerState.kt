package app.loyalty.state

import com.dranonor.android.loyalty.presentation.main.state.ContainerState

///MainLoyaltyContainer state
data class MainLoyaltyContainerState(
    val selectedPage: ContainerState?,
    val networkErrorString: Int
)
