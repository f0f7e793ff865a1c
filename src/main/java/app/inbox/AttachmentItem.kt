/*
 * Epoxy row that shows one inbox attachment's name. Tapping it records an analytics event and then
 * opens the attachment's URL through the file router as an external file.
 */
package app.inbox

import androidx.annotation.LayoutRes
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.ui.binding.AttachmentItemBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.common.file.FileRouter
import com.dranonor.android.network.model.communication.InboxMessageAttachment
import javax.inject.Inject
import validation.ViewBindingEpoxyModel

abstract class AttachmentItem : ViewBindingEpoxyModel<AttachmentItemBinding>() {

    @set:JvmName("assignAttachment")
    @EpoxyAttribute lateinit var attachment: InboxMessageAttachment
    @Inject lateinit var dranonorTracker: AnalyticsManager

    override fun AttachmentItemBinding.onViewBound() {
        // The tracker is filled in here from the application component; the click handler depends
        // on this having run.
        DranonorApplication.from(root.context).component.injectModel(this@AttachmentItem)
    }

    override fun AttachmentItemBinding.onBindViewBinding() {

        cbAttachmentName.text = attachment.name

        // The event is tracked before navigation starts.
        cbAttachmentName.setOnClickListener {
            dranonorTracker.trackEvent(AnalyticsEventFactory.inboxAttachmentOpenedEvent())
            FileRouter
                .FileUrls
                .externalFileUrl(attachment.url)
                .navigate(cbAttachmentName.context)
        }
    }

    @LayoutRes
    override fun getDefaultLayout() = ResourceIds.attachmentItemLayout
}
