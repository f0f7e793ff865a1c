/*
 * A drawable that shows up to three uppercase letters in the middle of its bounds, with a thin
 * ring around them, both in the badge color. The circle and the text size are worked out in
 * onBoundsChange, so the drawable must get bounds before the ring is drawn.
 */
package com.dranonor.android.module.medical.healthmetrics.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dranonor.android.ColorResources
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.dpToPx
import com.dranonor.android.core.utils.general.getFontForStyle
import java.util.Locale
import kotlin.math.min

class InitialsBadgeDrawable(context: Context, text: String?) : Drawable() {
    private val textPaint: Paint
    private val strokePaint: Paint
    /**
     * Stays null until bounds are first set. draw skips the ring while it is null.
     */
    private var circleBounds: RectF? = null
    private val initials: String

    override fun draw(canvas: Canvas) {
        val bounds = bounds

        val x = bounds.centerX().toFloat()
        val y = bounds.centerY().toFloat()
        // The text is centered horizontally by Paint.Align.CENTER. Its baseline is the vertical
        // center moved down by the font's descent.
        canvas.drawText(initials, x, y + textPaint.descent(), textPaint)

        if (circleBounds != null) {
            canvas.drawArc(circleBounds!!, 0f, 360f, false, strokePaint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // Subtracting half the stroke width keeps the stroked ring inside the bounds. For bounds
        // of 100 by 80 and a 3 px stroke, the radius is 0.5 × 80 − 1.5 = 38.5.
        val radius = 0.5f * min(bounds.width(), bounds.height()) - 0.5f * strokePaint.strokeWidth
        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()

        // In the same example the text size is 80 / 2.5 = 32 px, so it follows the height only.
        textPaint.textSize = bounds.height() / 2.5f
        circleBounds = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
    }

    companion object {}

    init {
        // A null text gives empty initials, so draw paints no letters but still draws the ring.
        // For "heart" the initials are "HEA".
        initials = if (text == null) {
            ""
        } else {
            var trimmedText = text

            // Keep at most the first three characters
            if (text.length > 3) {
                trimmedText = trimmedText.substring(0, 3)
            }

            // Locale.ROOT keeps the uppercasing the same on every device locale.
            trimmedText.uppercase(Locale.ROOT)
        }

        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(context, ColorResources.badgeColor)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = context.getFontForStyle(FontStyle.NORMAL)

        strokePaint = Paint()
        strokePaint.isAntiAlias = true
        strokePaint.color = ContextCompat.getColor(context, ColorResources.badgeColor)
        strokePaint.strokeWidth = 1.dpToPx().toFloat()
        strokePaint.style = Paint.Style.STROKE
    }
}
