/*
 * Renders a loyalty connect card in the feed by hosting a Compose ConnectCard inside a classic
 * RecyclerView item view. Each bind sets the composition strategy and then replaces the content
 * with a card built from the DTO's title, content and button text. Tapping the card reports an
 * OPEN_LOYALTY_TAB action to the listener.
 */
package com.dranonor.android.module.feed

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import list.viewholder.ItemBinder
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.getFontForStyle
import com.dranonor.android.loyalty.data.network.model.connect.LoyaltyConnectDataDto
import connectcard.ConnectCard
import connectcard.ConnectCardData
import app.dynamiclist.ui.DynamicItemViewHolder
import app.dynamiclist.ui.ListAction
import list.viewholder.ItemActionListener

class LoyaltyConnectViewHolder(
    parent: ViewGroup,
    val listener: ItemActionListener<Any, ListAction>
) : DynamicItemViewHolder<LoyaltyConnectDataDto>(parent, ResourceIds.itemFeedLoyaltyConnect) {

    private var composeView: ComposeView = itemView.findViewById(ViewIds.composeView)

    override fun bindItem(item: LoyaltyConnectDataDto) {

        // Disposes the composition when the view leaves the window or the holder is released from
        // the RecyclerView pool, so a recycled holder does not keep a stale composition alive.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
        composeView.setContent {
            // Fonts are resolved inside the composable on each composition; a null result falls
            // back to the platform default and default bold typefaces below.
            val regularTypeface = composeView.context.getFontForStyle(FontStyle.NORMAL)
            val boldTypeface = composeView.context.getFontForStyle(FontStyle.BOLD)


            // The click payload is the DTO's isConnected value rather than the DTO itself, so the
            // listener must handle that type for OPEN_LOYALTY_TAB.
            ConnectCard(
                cardData = ConnectCardData(
                    icon = painterResource(DrawableIds.connectCardIcon),
                    title = item.title,
                    description = item.content,
                    buttonLabel = item.buttonText,
                    acceptButton = colorResource(id = StringIds2.connectAcceptButton),
                    cancelButton = colorResource(id = StringIds2.connectCancelButton),
                    linkingIn = colorResource(id = StringIds2.connectLinkingIn),
                    linked = colorResource(id = StringIds2.connectLinked),
                    refreshRedeemable = colorResource(id = StringIds2.connectRefreshRedeemable)
                ),
                fontFamilyNormal = FontFamily(regularTypeface ?: Typeface.DEFAULT),
                fontFamilyBold = FontFamily(boldTypeface ?: Typeface.DEFAULT_BOLD),
                onClick = { listener.onItemClick(composeView, item.isConnected, ListAction.FeedCustom(FeedListFragment.FeedCustomAction.OPEN_LOYALTY_TAB)) },
                modifier = Modifier.fillMaxWidth()
            )

        }
    }
}
