/*
 * Each extension adds one transformation built from its argument to the Picasso request, returning
 * the RequestCreator for chaining.
 */
package app.util2

import com.squareup.picasso.RequestCreator

fun RequestCreator.blur(radius: Float): RequestCreator = transform(RoundedCornersTransformation(radius))

fun RequestCreator.resizeWidth(width: Int): RequestCreator = transform(ScaleByWidthTransformation(width))

fun RequestCreator.resizeToSize(size: Int): RequestCreator = transform(SquareCropTransformation(size))
