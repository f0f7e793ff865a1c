/*
 * Shades the horizontal band between the low and high values behind a hellocharts chart and writes
 * an uppercase caption with a matching colour box at the top right. The band is filled before the
 * base axes are drawn, and the caption is drawn after them. Both steps check the inViewport getter
 * on every draw. The caption's text bounds and labelHeight are measured once during construction
 * and reused for layout.
 */
package healthmetrics.history.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.dranonor.android.DimenIds
import com.dranonor.android.StringIds2
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.dpToPx
import com.dranonor.android.core.utils.general.getFontForStyle
import app.common.getAppLocale
import lecho.lib.hellocharts.renderer.AxesRenderer
import lecho.lib.hellocharts.view.Chart

class NormalZoneAxisRenderer(
        context: Context,
        private val chart: Chart,
        low: Double,
        high: Double
): AxesRenderer(context, chart) {
    private val lowValue: Float = low.toFloat()

    private val highValue: Float = high.toFloat()

    private val fillPaint = Paint()

    private val textPaint = Paint()

    private val label = context.getString(StringResources.normalZoneLabel).uppercase(context.getAppLocale())

    private val textBounds = Rect()

    private val padding = context.resources.getDimensionPixelSize(DimenIds.chartLabelPadding).toFloat()

    /**
     * Height of the caption strip: padding above and below plus 1.5 times the measured text
     * height, truncated. For example, padding 8 and text height 20 give 16 + 30 = 46.
     */
    val labelHeight: Float

    /**
     * The zone is drawn only when the range is non-empty and overlaps the current viewport
     * (low < top and high > bottom), checked at each draw: the chart sets its viewport after it
     * makes this renderer.
     */
    private val inViewport: Boolean
        get() = when {
            lowValue == highValue -> false
            chart.currentViewport.let { lowValue < it.top && highValue > it.bottom } -> true
            else -> false
        }

    init {
        fillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, StringIds2.normalZoneColor)
        }

        textPaint.apply {
            typeface = context.getFontForStyle(FontStyle.NORMAL)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = context.resources.getDimensionPixelSize(DimenIds.chartLabelTextSize).toFloat()
            color = ContextCompat.getColor(context, StringIds2.chartTextColor)
        }

        // The text is measured once here, and the foreground pass reuses textBounds for the label
        // width and the vertical offset.
        textPaint.getTextBounds(label, 0, label.length, textBounds)

        labelHeight = 2 * padding + (1.5 * (textBounds.bottom - textBounds.top)).toInt()
    }

    override fun drawInBackground(canvas: Canvas) {
        if (inViewport) {
            chart.currentViewport.also {
                // The band always spans the full visible width, whatever the data's x range is.
                val left = chart.chartComputator.computeRawX(it.left)
                val right = chart.chartComputator.computeRawX(it.right)

                // The normal zone is clipped to the visible viewport
                val top = chart.chartComputator.computeRawY(highValue.coerceAtMost(it.top))
                // Screen y grows downward, so the clipped high value gives the rectangle's top and
                // the clipped low value gives its bottom.
                val bottom = chart.chartComputator.computeRawY(lowValue.coerceAtLeast(it.bottom))


                canvas.drawRect(left, top, right, bottom, fillPaint)
            }
        }

        // The base axes are drawn after the fill so that they sit on top of the band.
        super.drawInBackground(canvas)
    }

    override fun drawInForeground(canvas: Canvas) {
        // The axes are drawn first so that the caption is drawn over them.
        super.drawInForeground(canvas)

        if ( ! inViewport) {
            return
        }

        val rightX: Float = chart.currentViewport.let { chart.chartComputator.computeRawX(it.right) }

        val labelWidth = textBounds.right - textBounds.left
        val legendBoxWidth = 24.dpToPx().toFloat()
        val legendTextMargin = 5.dpToPx().toFloat()
        // With centre alignment, x is the text's midpoint, so half the label width is subtracted
        // to keep its right edge one padding inside the viewport's right edge.
        val textX = rightX - padding - (labelWidth / 2)
        // Baseline y is the top padding plus half of the space left after the text height. For
        // example, labelHeight 46 and text height 20 give 8 + 13 = 21.
        val textY = padding + (0.5F * (labelHeight - textBounds.bottom + textBounds.top))

        canvas.drawText(label, textX, textY, textPaint)

        // Legend box to the left of the label
        canvas.drawRect(textX - legendBoxWidth - (labelWidth / 2) - legendTextMargin, padding, textX - (labelWidth / 2) - legendTextMargin, labelHeight - padding, fillPaint)
    }
}
