/*
 * Chat list item that carries message text, an optional sender profile and a send state read by
 * ProfileMessageViewHolder; it starts as loading and not failed until setState replaces both
 * flags.
 */
package chat.message

import app.list.item.ListItem
import com.dranonor.android.network.model.user.UserProfile

open class ProfiledMessageItem(
    content: String,
    userProfile: UserProfile?
) : ListItem(content) {

    private val viewType = 2
    private var failed = false
    private var loading = true

    val profile: UserProfile? = userProfile

    override val itemType: Int
        get() = viewType

    val isFailed: Boolean
        get() = failed

    val isLoading: Boolean
        get() = loading

    fun setState(hasFailed: Boolean, isLoading: Boolean) {
        this.failed = hasFailed
        this.loading = isLoading
    }
}
