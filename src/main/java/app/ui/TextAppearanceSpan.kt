/*
 * A span that applies a text appearance style's color, size and font to a range of text. The
 * constructor reads the style once, keeping its color list, its size and a FontStyle mapped to an
 * app font. When drawing, it applies the measuring changes first and then picks the color for the
 * paint's drawable state.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.dranonor.android.StyleableIds
import com.dranonor.android.core.utils.general.FontStyle
import com.dranonor.android.core.utils.general.getFontForStyle
import com.dranonor.android.core.utils.general.getTypefaceStyle
import com.google.android.material.resources.TextAppearance

open class TextAppearanceSpan(
    context: Context,
    appearance: Int,
) : MetricAffectingSpan() {
    private var typeface: Typeface? = null
    /**
     * The value -1 means no size was set; updateMeasureState only applies sizes above zero.
     */
    private var textSize: Float = -1f
    private var colorStateList: ColorStateList? = null
    private var fontStyle: FontStyle

    init {
        val ap = TextAppearance(context, appearance)

        colorStateList = ap.getTextColor()
        textSize = ap.getTextSize()

        val a = context.obtainStyledAttributes(appearance, StyleableIds.textAppearance)
        val style = FontStyle.fromTypeface(a.getTypefaceStyle(ap.textStyle))
        a.recycle()

        fontStyle = style
        typeface = context.getFontForStyle(fontStyle)
    }

    override fun updateDrawState(ds: TextPaint) {
        updateMeasureState(ds)

        if (colorStateList != null) {
            ds.color =
                colorStateList!!.getColorForState(ds.drawableState, colorStateList!!.defaultColor)
        }
    }

    override fun updateMeasureState(ds: TextPaint) {
        val styleToFont = fontStyle.typeface
        val typeface1 = Typeface.create(typeface, styleToFont)

        if (typeface1 != null) {
            // These are the style bits the chosen typeface cannot supply. For example, bold
            // requested (1) on a regular face (style 0) leaves 1, so the paint fakes bold; a
            // missing italic is faked with a -0.25 skew.
            val fakeStyle = styleToFont and typeface1.style.inv()

            if (fakeStyle and Typeface.BOLD != 0) {
                ds.isFakeBoldText = true
            }

            if (fakeStyle and Typeface.ITALIC != 0) {
                ds.textSkewX = -0.25f
            }

            ds.typeface = typeface1
        }

        if (textSize > 0) {
            ds.textSize = textSize
        }
    }
}
