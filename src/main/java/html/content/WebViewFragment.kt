/*
 * Shows a web page inside a banner fragment and turns WebView page events into loading, error and
 * content states. `loadUrl` stores an optional per-load URL hook and starts the load. The client
 * installed in `onViewCreated` reads that hook on every navigation. Its `hasError` flag is cleared
 * when a page starts, set by main-frame failures, and read when the page finishes to choose error
 * or content. `callbacks.dismiss()` runs once the client is in place.
 */
package html.content

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.activity.BannerFragment
import app.errors.CodedError
import app.ui.binding.WebViewBinding2
import app.util2.viewBinding
import com.dranonor.android.LayoutRes
import com.dranonor.android.ViewIds

class WebViewFragment(
    private val callbacks: Dismissible? = null
) : BannerFragment(LayoutRes.fragment_webview) {
    private val binding by viewBinding(WebViewBinding2::bind, ViewIds.webview_root)
    /**
     * Read by the web view client on each navigation; null leaves the decision to
     * `HtmlWebViewClient`.
     */
    private var shouldOverrideUrl: ((WebView, WebResourceRequest) -> Boolean)? = null
    private var titleRes: Int? = null

    fun loadUrl(
        url: String,
        headers: Map<String, String>? = null,
        shouldOverrideUrl: ((WebView, WebResourceRequest) -> Boolean)? = null
    ) {
        with(binding) {
            // Set before the load starts so that redirects of this load already see the new hook;
            // passing null clears a hook from an earlier call.
            this@WebViewFragment.shouldOverrideUrl = shouldOverrideUrl
            // Only a null map takes the plain overload; an empty map still goes through the header
            // overload.
            if (headers != null) {
                cbWebView.loadUrl(url, headers)
            } else {
                cbWebView.loadUrl(url)
            }
        }
    }

    fun setTitleRes(titleRes: Int?) {
        // A null id changes nothing on screen, so a bar shown by an earlier call stays visible.
        titleRes?.let {
            binding.cbBar.visibility = View.VISIBLE
            binding.cbTitle.text = getString(it)
        }
        this.titleRes = titleRes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cbWebView.webViewClient = object : HtmlWebViewClient() {
            // Belongs to this one client instance, so it tracks only the page currently loading in
            // this WebView.
            private var hasError: Boolean = false

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean =
                shouldOverrideUrl?.invoke(view, request) ?: super.shouldOverrideUrlLoading(view, request)

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // Cleared here so that a failure on the previous page does not mark the new one as
                // failed.
                hasError = false
                statefulViewHelper?.showLoading()
            }

            // Main-frame network failures set the flag; onPageFinished then reports the error.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors for images, scripts and other subresources are ignored, so the page can
                // still show as content.
                if (request?.isForMainFrame == true) hasError = true
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // For example, a 500 status on the main document sets the flag, and the page is
                // then reported as an error even though a body was shown.
                if (request?.isForMainFrame == true) hasError = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after any error callbacks for the page, so a main-frame failure here leads
                // to `showError` with code "UrlNotLoaded".
                if (hasError) {
                    statefulViewHelper?.showError(CodedError("UrlNotLoaded"))
                } else {
                    statefulViewHelper?.showContent()
                }
            }
        }

        callbacks?.dismiss()
    }
}
