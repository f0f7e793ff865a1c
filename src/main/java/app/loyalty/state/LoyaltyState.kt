package app.loyalty.state

import com.dranonor.android.loyalty.presentation.main.state.ContainerState

/**
 * State of the loyalty tab: the screen the container shows and the text of its network error screen.
 */
data class LoyaltyState(
    val containerState: ContainerState?,
    val errorText: Int
)
