/*
 * Placeholder drawable for avatars: a white disc showing the initials in the given color, or a
 * default image when there are none, framed by a thick outer ring in the avatar background color
 * and a thin inner ring in the given color. onBoundsChange derives the ring rectangles and text
 * size from the bounds and draw only reads them, so bounds must be set before the first draw.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dranonor.android.ColorIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.dpToPx
import com.dranonor.android.core.utils.general.getFontForStyle
import kotlin.math.min

class InitialsDrawable(
    context: Context,
    private val initials: String?,
    @ColorRes colorResId: Int,
    private val outerBorderWidth: Int = 10,
    @DrawableRes defaultAvatarResId: Int = DrawableIds.defaultAvatar
) : Drawable() {

    companion object {
        const val DEFAULT_BORDER_WIDTH = 8
    }

    private val textPaint = Paint()
    private val borderPaint = Paint()
    private val innerBorderPaint = Paint()
    private val backgroundPaint = Paint()
    /**
     * Both rectangles are assigned only in onBoundsChange; drawing before that throws because they
     * are still uninitialized.
     */
    private lateinit var drawBoundsF: RectF
    private lateinit var innerBorderBounds: RectF
    /**
     * Rounded copy of the outer ring's rectangle, reused as the default image's bounds.
     */
    private var boundsRect = Rect()
    private var defaultDrawable: Drawable?

    init {
        textPaint.run {
            textPaint.isAntiAlias = true
            textPaint.color = ContextCompat.getColor(context, colorResId)
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.typeface = context.getFontForStyle(FontStyle.NORMAL)
        }

        borderPaint.run {
            borderPaint.isAntiAlias = true
            borderPaint.color = ContextCompat.getColor(context, ColorIds.avatarBackground)
            borderPaint.strokeWidth = outerBorderWidth.dpToPx().toFloat()
            borderPaint.style = Paint.Style.STROKE
        }

        innerBorderPaint.run {
            isAntiAlias = true
            color = ContextCompat.getColor(context, colorResId)
            strokeWidth = 1.dpToPx().toFloat()
            style = Paint.Style.STROKE
        }

        backgroundPaint.run {
            isAntiAlias = true
            color = ContextCompat.getColor(context, android.R.color.white)
            isDither = true
        }

        defaultDrawable = ContextCompat.getDrawable(context, defaultAvatarResId)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Subtracting the full stroke width keeps the white disc inside the outer ring, whose
        // stroke straddles a circle half a stroke in from the edge.
        val radius = (min(bounds.width(), bounds.height()) * 0.5f) - borderPaint.strokeWidth
        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()

        // Background circle
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        if (!initials.isNullOrEmpty()) {
            // Initials text
            val textY = centerY + (textPaint.descent())
            canvas.drawText(initials, centerX, textY, textPaint)
        } else {
            // Default avatar
            defaultDrawable?.let {
                // The default image fills the outer ring's square, and the rings drawn afterwards
                // sit on top of it.
                it.bounds = boundsRect
                it.draw(canvas)
            }
        }

        // Stroke border
        canvas.drawArc(drawBoundsF, 0f, 360f, false, borderPaint)
        canvas.drawArc(innerBorderBounds, 0f, 360f, false, innerBorderPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Example: 100 by 100 bounds with an 8 px stroke give radius 46, an outer rectangle from 4
        // to 96 and a text size of 40.
        val radius = (min(bounds.width(), bounds.height()) * 0.5f) - (borderPaint.strokeWidth * 0.5f)
        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()

        textPaint.textSize = bounds.height() / 2.5f
        drawBoundsF = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius)
        drawBoundsF.round(boundsRect)
        innerBorderBounds = RectF(boundsRect)
        // The inner ring starts from the rounded outer rectangle, inset by outerBorderWidth plus
        // one pixel on every side.
        innerBorderBounds.inset((outerBorderWidth + 1).toFloat(), (outerBorderWidth + 1).toFloat())
    }

    /**
     * Alpha and color filters are ignored, and getOpacity reports UNKNOWN.
     */
    override fun setAlpha(alpha: Int) {
        // not implemented on this drawable.
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // not implemented on this drawable.
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.UNKNOWN
}
