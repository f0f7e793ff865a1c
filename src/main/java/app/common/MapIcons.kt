/*
 * Turns a drawable resource into a Maps marker icon by drawing it onto a bitmap of its intrinsic
 * size.
 */
package app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** A map marker icon drawn from a drawable resource (vector drawables included) at its own size. */
fun bitmapDescriptorFromResource(context: Context, @DrawableRes resId: Int): BitmapDescriptor {
    // requireNotNull throws IllegalArgumentException when the resource yields no drawable.
    val drawable = requireNotNull(ContextCompat.getDrawable(context, resId))
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1),
        drawable.intrinsicHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    // A drawable's bounds start out empty, so without this line it would draw nothing.
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
