/*
 * Epoxy row that shows an inbox message's sender, formatted creation date and title.
 */
package app.inbox

import androidx.annotation.LayoutRes
import app.common.formatDate
import app.ui.binding.DateFromTitleBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.dranonor.android.ResourceIds
import com.dranonor.android.network.model.communication.InboxMessage
import validation.ViewBindingEpoxyModel

abstract class MessageHeaderItem : ViewBindingEpoxyModel<DateFromTitleBinding>() {

    @EpoxyAttribute
    @set:JvmName("assignMessage")
    lateinit var message: InboxMessage

    override fun DateFromTitleBinding.onBindViewBinding() {

        // The local copy reads the lateinit property once for all three fields.
        val message = message

        cbFrom.text = message.from
        // Date formatting uses the view's context.
        cbDate.text = message.createdOn
            .formatDate(cbDate.context)
        cbTitle.text = message.title

    }

    @LayoutRes
    override fun getDefaultLayout() = ResourceIds.messageHeaderItemLayout
}
