/*
 * A Markwon HTML tag handler that turns a div's align attribute into an AlignmentSpan over the
 * tag's content.
 */
package app.ui

import android.text.Layout
import android.text.style.AlignmentSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler

class DivAlignmentPlugin : SimpleTagHandler() {
    override fun supportedTags(): Collection<String> = setOf("div")

    override fun getSpans(
        configuration: MarkwonConfiguration,
        renderProps: RenderProps,
        tag: HtmlTag,
    ): Any? {
        val alignment =
            when {
                // Only the exact lowercase values "center" and "right" match. "right" maps to
                // ALIGN_OPPOSITE, which is the right side in left-to-right text. A blank, missing
                // or any other value falls back to normal alignment.
                tag.attributes()["align"].isNullOrBlank() -> Layout.Alignment.ALIGN_NORMAL
                "center" == tag.attributes()["align"] -> Layout.Alignment.ALIGN_CENTER
                "right" == tag.attributes()["align"] -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            }

        return AlignmentSpan.Standard(alignment)
    }
}
