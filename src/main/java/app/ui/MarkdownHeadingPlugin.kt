/*
 * Markwon visitor for heading nodes that styles levels 1 to 3 with a text appearance and adds
 * extra space below a heading followed by more content.
 */
package app.ui

import android.content.Context
import android.graphics.Paint
import android.text.style.LineHeightSpan
import com.dranonor.android.DimenIds
import com.dranonor.android.StringIds
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Heading

class MarkdownHeadingPlugin(private val context: Context) :  MarkwonVisitor.NodeVisitor<Heading> {

    override fun visit(visitor: MarkwonVisitor, heading: Heading) {
        // The builder length before visiting children marks where the heading text starts, so both
        // spans cover exactly the heading's text.
        val length = visitor.length()
        visitor.visitChildren(heading)
        if (length >= 0) {
            visitor.setSpans(length, headingSpan(heading.level))
        }

        // Custom line height for the title
        if (visitor.hasNext(heading) && length >= 0) {
            val size = context.resources.getDimension(DimenIds.headingSpacing)
            visitor.setSpans(length, HeadingLineSpan(size))
            visitor.forceNewLine()
        }
    }

    private fun headingSpan(headingLevel: Int) = when (headingLevel) {
        1 -> TextAppearanceSpan(context, StringIds.heading1)
        2 -> TextAppearanceSpan(context, StringIds.heading2)
        3 -> TextAppearanceSpan(context, StringIds.heading3)
        else -> null
    }

    class HeadingLineSpan(private val dimension: Float) : LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
        ) {
            // Growing descent adds the spacing below every line the span covers, so a wrapped
            // heading gets it under each of its lines.
            fm.descent += dimension.toInt()
        }
    }
}
