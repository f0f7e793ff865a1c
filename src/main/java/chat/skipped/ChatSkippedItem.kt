/*
 * Wraps a chat input response as a profiled message list item with fixed string text and item type
 * 3, exposing that response's request.
 */
package chat.skipped

import android.content.Context
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import chat.message.ProfiledMessageItem
import com.dranonor.android.StringResources

class ChatSkippedItem(context: Context, private val response: ChatInputResponse) : ProfiledMessageItem(
  context.getString(StringResources.P4), null
) {
  private val viewType = 3

  override val itemType: Int
    get() = viewType

  val request: ChatInputRequest
    get() = response.request
}
