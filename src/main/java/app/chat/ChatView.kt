/*
 * Presenter contract that adds three actions the chat activity calls: deleting a confirmed skipped
 * item, closing, and resubmitting a failed response.
 */
package app.chat

import app.ui.detail.ContentPresenter
import chat.message.ProfiledMessageItem
import chat.skipped.ChatSkippedItem
import com.dranonor.android.analytics.AnalyticsOriginEnum

interface ChatView : InputListener, ContentPresenter<ItemListView> {
    fun deleteItem(item: ChatSkippedItem)
    fun onCloseRequested(closeOrigin: AnalyticsOriginEnum)
    fun submitResponse(response: ChatInputResponse, item: ProfiledMessageItem)
}
