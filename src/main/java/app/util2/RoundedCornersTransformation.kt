/*
 * Draws the source bitmap through a clamped shader into a new ARGB_8888 bitmap of the same size,
 * shaped as a rectangle with the given corner radius.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that implements rounded corners.
 */
internal class RoundedCornersTransformation(private val radius: Float) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (source != result) {
            source.recycle()
        }
        return result
    }

    /**
     * The radius is part of the key, so cached results for different radii stay apart.
     */
    override fun key(): String = "rounded_corners-${radius}px"
}
