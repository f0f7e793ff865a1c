/*
 * Epoxy row that renders an inbox message's HTML body in a WebView. It fills a CSS asset template
 * with three theme colors, then inserts the message body and that CSS into an HTML asset template.
 * The result is loaded with the asset folder as its base URL. Link taps come back through
 * HtmlWebViewClient to onLinkOpened, which tracks an analytics event with the link type and URL.
 */
package app.inbox

import androidx.annotation.LayoutRes
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.ui.binding.MessageWebBinding
import app.util2.readText
import com.airbnb.epoxy.EpoxyAttribute
import com.dranonor.android.AppConstants
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.analytics.AnalyticsLinkTypeEnum
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.general.formatColorHex
import com.dranonor.android.network.model.communication.InboxMessage
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import html.content.HtmlWebViewClient
import java.io.IOException
import javax.inject.Inject
import validation.ViewBindingEpoxyModel

abstract class MessageWebItem : ViewBindingEpoxyModel<MessageWebBinding>(), DeepLinkHandler2.DeepLinkListener {

    @set:JvmName("assignMessage")
    @EpoxyAttribute lateinit var message: InboxMessage
    @Inject lateinit var dranonorTracker: AnalyticsManager

    override fun MessageWebBinding.onBindViewBinding() {

        val message = message
        val context = cbMessageWebView.context
        val resources = cbMessageWebView.resources
        // Each placeholder becomes a hex string of the named color, resolved from the view's
        // context.
        val cssStyle = resources
            .assets
            .open("html/inbox-content-template.css")
            .readText()
            .replace("{text_color}", context!!.formatColorHex(StringIds2.textColor))
            .replace("{main_color}", context.formatColorHex(StringIds2.mainColor))
            .replace("{accent_color}", context.formatColorHex(StringIds2.accentColor))

        try {
            val webView = cbMessageWebView
            // The asset base URL lets relative references in the template resolve to bundled
            // files.
            webView.loadDataWithBaseURL(
                "file:///android_asset/",
                resources
                    .assets
                    .open("html/inbox-content-template.html")
                    .readText()
                    .replace("{message_body}", message.body)
                    .replace("{css_style}", cssStyle),
                "text/html",
                AppConstants.utf8Charset.name(),
                null
            )
            webView.webViewClient = HtmlWebViewClient(this@MessageWebItem)
        }
        catch (ex: IOException) {
            // If the HTML template can't be read, the error is logged and nothing is loaded.
            Anomaly.UNABLE_TO_LOAD_INBOX_MESSAGE_CONTENT.log(ex.message)
        }
    }

    override fun onLinkOpened(url: String, type: AnalyticsLinkTypeEnum) {
        url?.apply {
            dranonorTracker.trackEvent(AnalyticsEventFactory.inboxLinkClickedEvent(type, this))
        }
    }

    @LayoutRes
    override fun getDefaultLayout() = ResourceIds.messageWebItemLayout

    companion object
}
