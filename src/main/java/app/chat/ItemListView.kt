/*
 * Declares what a chat screen must offer its driver: switching between loading and content,
 * showing an input request, reporting progress and an error for one message item, and closing.
 */
package app.chat

import app.list.item.ListItem
import app.ui.contract.ActionBarProvider
import chat.message.ProfiledMessageItem
import chat.skipped.SkippedViewHolder

interface ItemListView : ActionBarProvider<List<ListItem>>, SkippedViewHolder.EditListener {
    fun showInputRequest(inputRequest: ChatInputRequest)

    fun showContent()

    fun showLoading()

    fun showItemError(throwable: Throwable, response: ChatInputResponse, item: ProfiledMessageItem)

    fun updateProgress(progress: Int)

    /**
     * Closes the chat screen.
     */
    fun kill()
}
