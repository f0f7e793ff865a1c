/*
 * A Picasso transformation that resizes a bitmap to a fixed width and keeps its aspect ratio.
 */
package app.util2

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

internal class ScaleByWidthTransformation(
    private val targetWidth: Int
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        if (source.width == targetWidth) {
            return source
        }
        // Example: a 400x300 source with target 200 gives a ratio of 0.75 and a height of 150;
        // toInt drops any fraction.
        val aspectRatio = source.height / source.width.toFloat()
        val targetHeight = (targetWidth * aspectRatio).toInt()
        val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
        // Recycles the source only when a different bitmap was returned.
        if (result !== source) {
            source.recycle()
        }
        return result
    }

    override fun key(): String {
        return "scale_by_width-" + targetWidth + "px"
    }

}
