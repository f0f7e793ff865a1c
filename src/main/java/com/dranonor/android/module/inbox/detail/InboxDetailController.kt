/*
 * Builds the detail screen's Epoxy models in a fixed order: a header, one row per attachment, and
 * the message content.
 */
package com.dranonor.android.module.inbox.detail

import com.airbnb.epoxy.TypedEpoxyController
import app.inbox.InboxMessageAttachmentModel
import app.inbox.InboxMessageContentModel
import app.inbox.InboxMessageHeaderModel
import com.dranonor.android.network.model.communication.InboxMessage
import javax.inject.Inject

class InboxDetailController @Inject constructor() : TypedEpoxyController<InboxMessage>() {

    override fun buildModels(message: InboxMessage) {
        // Ids come from a running counter so each model gets a unique, stable id. With two
        // attachments the header is 1, the attachments are 2 and 3, and the content is 4. With
        // null attachments the content is 2.
        var counter = 1L

        InboxMessageHeaderModel()
                .id(counter++)
                .setMessage(message)
                .addTo(this)

        val attachments = message.attachments
        if (attachments != null) {
            for (attachment in attachments) {
                InboxMessageAttachmentModel()
                        .id(counter++)
                        .setAttachment(attachment)
                        .addTo(this)
            }
        }

        InboxMessageContentModel()
                .id(counter)
                .setMessage(message)
                .addTo(this)
    }

}
