package app.risk.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.dranonor.android.core.utils.general.dpToPx
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Picasso target callback to save avatar bitmap of profile pic
 *
 * @constructor
 * * @param gauge Risk gauge view
 */
internal class GaugeImageTarget(private val gauge: RiskGaugeView) : Target {
    /**
     * Placeholder and failure are ignored, so the initials drawable stays in use.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
    override fun onBitmapFailed(errorDrawable: Drawable?) = Unit
    /**
     * Overriding bitmap callback interface method for picasso images load.
     *
     * @param source source bitmap of loaded profile image
     */
    override fun onBitmapLoaded(source: Bitmap?, from: Picasso.LoadedFrom) {
        source?.run {
            // Create bitmap slightly smaller than the avatar circle
            val outputSize = gauge.gaugeSize - 2.dpToPx()
            val avatarBitmap = Bitmap.createBitmap(
                outputSize, outputSize,
                config ?: Bitmap.Config.ARGB_8888)

            // Draw bitmap to profile pic
            val canvas = Canvas(avatarBitmap)
            val source2 =
                BitmapShader(this, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // Reuses the gauge's needlePaint for the shader, and the shader stays set on it
            // afterwards.
            gauge.needlePaint.shader = source2
            // The shader draws the source unscaled from its top-left and clamps the edges; the
            // circle radius is 2dp under half the output size.
            canvas.drawCircle(outputSize / 2f, outputSize / 2f,
                outputSize / 2f - 2.dpToPx(), gauge.needlePaint)
            gauge.avatarBitmap = avatarBitmap
            gauge.invalidate()
        }
    }
}
