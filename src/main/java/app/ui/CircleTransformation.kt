/*
 * Picasso transformation that center-crops a bitmap to a square and paints it as a circle set
 * inside a white disc, leaving a thin white ring around the image.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.dranonor.android.core.utils.general.dpToPx
import com.squareup.picasso.Transformation

class CircleTransformation : Transformation {

    private val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    override fun transform(source: Bitmap?): Bitmap? {
        if (source == null) {
            return null
        }

        // A 300 by 200 source gives squareSize 200, cropped from x 50, y 0.
        val squareSize = source.width.coerceAtMost(source.height)
        val squared = Bitmap.createBitmap(
            source, (source.width - squareSize) / 2, (source.height - squareSize) / 2, squareSize, squareSize
        )
        // createBitmap can return the source itself when the crop covers it whole, so the source
        // is recycled only when a new bitmap was made.
        if (squared != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(
            squareSize, squareSize, squared.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        imagePaint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val r = squareSize / 2f
        canvas.drawCircle(r, r, r, backgroundPaint)
        canvas.drawCircle(r, r, r - 2.dpToPx(), imagePaint)
        squared.recycle()

        return bitmap
    }

    /**
     * Picasso adds this key to its cache key, so transformed results are cached apart from
     * untransformed ones.
     */
    override fun key() = "circle"
}
