/*
 * Shows text that starts with a "!markdown" line as rendered Markdown, and any other text as a
 * plain String. The first setText call builds one Markwon instance, which later calls reuse. That
 * instance parses HTML tags, renders headings with MarkdownHeadingPlugin, styles bold text with
 * markdownSpanStyle and applies the block margin dimension. PluginConfigurer then adds its handler
 * to the HTML plugin.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import app.ui.MarkdownHeadingPlugin
import app.ui.TextAppearanceSpan
import com.dranonor.android.DimenIds
import com.dranonor.android.StringIds
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import org.commonmark.node.Heading
import org.commonmark.node.StrongEmphasis

open class DranonorMarkdownTextView(
    context: Context,
    attrs: AttributeSet?
) : DranonorTextView(context, attrs) {
    private var markwon: Markwon? = null

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (markwon == null) {
            // allowNonClosedTags lets HTML elements with no closing tag still be handled.
            markwon = Markwon.builder(context)
                .usePlugin(HtmlPlugin.create { plugin ->
                    plugin.allowNonClosedTags(true)
                })
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureVisitor(b: MarkwonVisitor.Builder) {
                        b.on(
                            Heading::class.java,
                            MarkdownHeadingPlugin(context)
                        )
                    }

                    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                        // setFactory replaces the default bold span, so every strong-emphasis
                        // node, such as **x**, gets a new TextAppearanceSpan.
                        builder.setFactory(StrongEmphasis::class.java) { _, _ ->
                            TextAppearanceSpan(context, StringIds.markdownSpanStyle)
                        }
                    }

                    override fun configure(registry: MarkwonPlugin.Registry) {
                        // require finds the installed HtmlPlugin and hands it to PluginConfigurer,
                        // which adds the div alignment handler.
                        registry.require(HtmlPlugin::class.java, PluginConfigurer)
                    }

                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        builder.blockMargin(context.resources.getDimension(DimenIds.markdownThemeDimen).toInt())
                    }
                })
                .build()
        }
        // Only text beginning with this exact string, newline included, counts as Markdown.
        val markdownPrefix = "!markdown\n"
        var content: CharSequence? = null
        if (text != null) {
            content = if (text.startsWith(markdownPrefix)) {
                // Gravity and text appearance are changed only on this path, and they stay on the
                // view after it.
                gravity = Gravity.START
                setTextAppearance(StringIds.markdownTextAppearance)
                // For example, "!markdown\n# Hi" becomes "# Hi" before parsing.
                val markdown = text.toString().replace(markdownPrefix, "")
                markwon?.toMarkdown(markdown)
            } else {
                // toString drops any spans that the incoming CharSequence carried.
                text.toString()
            }
        }

        // Null text stays null.
        super.setText(content, type)
    }

    companion object
}
