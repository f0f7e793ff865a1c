/*
 * Encodes a string with ZXing into a black-and-white bitmap and sets it as the view's image; each
 * call to setData encodes again from scratch.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * Shows a value as a CODE-128 barcode, drawn at the view's width (or a default size before
 * layout).
 */
class BarcodeGeneratorView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun setData(value: String) {
        // Before layout, width and height are 0, so the defaults of 600 by 200 are used instead.
        val width = if (width > 0) width else DEFAULT_WIDTH
        val height = if (height > 0) height else DEFAULT_HEIGHT
        val matrix = MultiFormatWriter().encode(value, BarcodeFormat.CODE_128, width, height)
        // Pixels are stored row by row: in a matrix 600 wide, index 601 is column 1 of row 1.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }

    private companion object {
        const val DEFAULT_WIDTH = 600
        const val DEFAULT_HEIGHT = 200
    }
}
