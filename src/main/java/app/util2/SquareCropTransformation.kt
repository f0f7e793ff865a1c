package app.util2

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/** Crops the centre square of the image and scales it to [size] x [size]. */
internal class SquareCropTransformation(
    private val size: Int
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val side = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        val result = Bitmap.createScaledBitmap(square, size, size, true)
        if (square !== source && square !== result) square.recycle()
        if (result !== source) source.recycle()
        return result
    }

    override fun key(): String = "square_crop-" + size + "px"
}
