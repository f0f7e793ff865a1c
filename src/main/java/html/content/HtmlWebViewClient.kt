package html.content

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dranonor.android.utils.deeplink.DeepLinkHandler2

/**
 * With no listener given, links are still passed to the deep-link handler, just without a
 * callback.
 */
open class HtmlWebViewClient(private var listener: DeepLinkHandler2.DeepLinkListener? = null) : WebViewClient() {

    // Links are handed to the deep-link handler instead of being loaded inside the WebView.
    open fun openUrl(view: WebView, request: WebResourceRequest) {
        DeepLinkHandler2.open(view.context, request.url.toString(), null, listener)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        openUrl(view, request)
        // Returning true stops the WebView from loading the link itself after it has been handed
        // off.
        return true
    }
}
