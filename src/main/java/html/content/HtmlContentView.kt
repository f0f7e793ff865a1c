/*
 * The one call the presenter makes to display HTML content.
 */
package html.content

import html.content.HtmlContentFragment.HtmlContent

interface HtmlContentView {

    fun showHtml(html: HtmlContent)
}
