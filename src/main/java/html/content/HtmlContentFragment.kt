/*
 * Shows an HTML snippet in a WebView by filling two asset templates. The presenter calls showHtml,
 * which reads the CSS template and puts the theme colors into it. It then inserts the content and
 * that CSS into the HTML template and loads the result. Link taps go to HtmlWebViewClient, and the
 * WebView state is saved and restored when the fragment is recreated.
 */
package html.content

import android.os.Bundle
import android.view.View
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.ui.binding.WebViewBinding
import app.util2.readText
import app.util2.viewBinding
import com.dranonor.android.AppConstants
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringIds2
import com.dranonor.android.StringResources
import com.dranonor.android.StringResources2
import com.dranonor.android.core.utils.general.formatColorHex
import app.util2.Logger
import java.io.IOException
import java.io.Serializable

@PresenterBinding(presenter = HtmlContentPresenter::class)
class HtmlContentFragment : PresenterFragment<HtmlContentView, HtmlContentPresenter>(LayoutRes.htmlContent),
                            HtmlContentView {

    private val binding by viewBinding(WebViewBinding::bind, StringResources2.htmlContentRoot)

    override fun showHtml(html: HtmlContent) {
        val textColor = requireContext().formatColorHex(StringIds2.textColor)
        val backgroundColor = requireContext().formatColorHex(StringIds2.backgroundColor)
        html.title?.let { setScreenTitle(it) }
        try {
            // The colors go into the CSS before the CSS goes into the page. Null content becomes
            // an empty body.
            val template = resources.assets.open(HTML_CONTENT_TEMPLATE).readText()
                .replace(COLOR_TEXT_TEMPLATE, textColor)
                .replace(COLOR_BACKGROUND_TEMPLATE, backgroundColor)
            binding.cbWebView.loadDataWithBaseURL(
                HTML_BASE_URI,
                resources.assets.open(HTML_CONTENT_BODY_TEMPLATE).readText()
                    .replace(TEMPLATE_CONTENT, html.content ?: "")
                    .replace(TEMPLATE_CSS_STYLE, template),
                "text/html",
                AppConstants.utf8Charset.name(),
                null
            )
        } catch (e: IOException) {
            // If either asset cannot be read, the user sees a generic error, the exception is
            // logged and the screen closes.
            showLongToast(StringResources.errorGeneric)
            Logger.logException(e)
            close()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.cbWebView.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cbWebView.webViewClient = HtmlWebViewClient()
        // State is restored only on recreation; otherwise the page comes from showHtml.
        if (savedInstanceState != null) {
            binding.cbWebView.restoreState(savedInstanceState)
        }
    }

    /**
     * It is Serializable so it can travel in the fragment's arguments, which the presenter reads
     * through DetailArgs.
     */
    data class HtmlContent(val title: String? = null, val content: String? = null) : Serializable

    companion object {
        /**
         * This base URL makes relative paths in the page resolve against the app's assets.
         */
        private const val HTML_BASE_URI = "file:///android_asset/"
        private const val HTML_CONTENT_TEMPLATE = "html/html-content-template.css"
        private const val HTML_CONTENT_BODY_TEMPLATE = "html/html-content-template.html"
        /**
         * These placeholders are literal strings in the asset files, and String.replace swaps
         * every occurrence.
         */
        private const val COLOR_TEXT_TEMPLATE = "{text_color}"
        private const val COLOR_BACKGROUND_TEMPLATE = "{background_color}"
        private const val TEMPLATE_CONTENT = "{content_body}"
        private const val TEMPLATE_CSS_STYLE = "{css_style}"
    }
}
