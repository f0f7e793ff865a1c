/*
 * Extension helpers for views, text fields, windows, colors, fonts and canvas drawing. Many text
 * and image setters go through setVisibleIf, which shows a view when a predicate holds and
 * otherwise applies a hidden state chosen by the caller. The color helpers chain together:
 * getThemeResourceId resolves an attribute to a resource id, getColorCompat turns that id into a
 * color int, and withAlpha replaces only the alpha byte. Styled-attribute lookups recycle their
 * TypedArray once the value has been read.
 */
package com.dranonor.android.core.utils.general

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.LocaleHelper
import app.errors.TitleProvider

import com.dranonor.android.StatusCodes
import com.dranonor.android.StyleableIds
import com.google.android.material.textfield.TextInputLayout

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import kotlin.math.roundToInt

fun Context.screenHeight() = resources.displayMetrics.heightPixels

fun Context.statusBarHeight(): Int {
    // A lookup that finds nothing yields 0, so the height falls back to 0 instead of failing.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.getStringFromStyle(
    typedArray: TypedArray,
    styleableAttr: Int
): String? {
    // 0 means the attribute is unset or is not a resource reference, so it becomes null rather
    // than being passed to getString.
    val resId = typedArray.getResourceId(styleableAttr, 0)
    return if (resId == 0) null else getString(resId)
}

fun TypedArray.getStringOrEmpty(context: Context, styleableResId: Int): String =
    context.getStringFromStyle(this, styleableResId) ?: ""

fun TextInputLayout.getTextValue() = editText?.text.toString()

/** The call form with the layout passed in. */
@JvmName("getTextValueOf")
fun getTextValue(layout: TextInputLayout) = layout.getTextValue()

fun TypedArray.getTypefaceStyle(fallback: Int): Int =
    getInt(StyleableIds.typefaceStyleAttr, getInt(StyleableIds.typefaceAttr, fallback))

fun View.locationInWindow(): Point {
    val location = IntArray(2)
    getLocationInWindow(location)
    return Point(location[0], location[1])
}

fun setDimmed(condition: () -> Boolean, vararg views: View) {
    // The condition is evaluated once, so every view gets the same alpha: 0.5 when it holds, 1.0
    // otherwise.
    val alphaValue = if (condition()) 0.5f else 1.0f
    views.forEach { it.alpha = alphaValue }
}

fun Activity.hideNavigationBar() {
    // Assignment replaces all other system UI flags rather than adding to them.
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}

fun ScrollView.isScrollable(): Boolean {
    // True when the first child's height plus this view's vertical padding exceeds its height,
    // e.g. 900 + 20 + 20 > 800. With no child the chain yields null, which is not true, so the
    // result is false.
    return getChildAt(0)?.height?.let { it + paddingTop + paddingBottom > height } == true
}

fun RecyclerView.canScrollVerticallyMore(): Boolean {
    // A layout manager that is not a LinearLayoutManager leaves the index at 0, so any list with
    // more than one item reports true.
    val lastItemIndex = (layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: 0
    val itemCount = adapter?.itemCount ?: 0
    // False only when at the top with the last item fully visible, or with an empty list. For
    // example, offset 0 with item 4 of 10 last fully shown gives 4 < 9, which is true.
    return computeVerticalScrollOffset() > 0 || lastItemIndex < itemCount - 1
}

fun ImageView?.setImageResourceOrGone(@DrawableRes resId: Int?) {
    this?.apply {
        // Null and 0 both count as no image and hide the view with GONE; a null id reaches
        // setImageResource as 0.
        setVisibleIf({ resId?.takeIf { it != 0 } != null }, View.GONE)
        setImageResource(resId ?: 0)
    }
}

fun ImageView?.setImageResourceOrInvisible(@DrawableRes resId: Int?) {
    this?.apply {
        // Same rule as the GONE variant, but INVISIBLE keeps the view's layout space.
        setVisibleIf({ resId?.takeIf { it != 0 } != null }, View.INVISIBLE)
        setImageResource(resId ?: 0)
    }
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window?.apply {
        statusBarColor = color
        // ORs in the light-status-bar flag so the existing flags survive.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun TextInputLayout.setInputText(value: String?) {
    editText?.setText(value)
}

/** The call form with the layout passed in. */
@JvmName("setInputTextOf")
fun setInputText(layout: TextInputLayout, value: String?) = layout.setInputText(value)

fun TextView?.setSpannableText(text: Spannable?, gone: Int) {
    this?.apply {
        // Null or empty text clears the view and hides it with the caller's value, which may be
        // GONE or INVISIBLE.
        val isVisible = text != null && text.isNotEmpty()
        setText(if (!isVisible) "" else text)
        setVisibleIf({ isVisible }, gone)
    }
}

fun TextView?.setTextWithFallback(value: CharSequence?, fallbackVisibility: Int) {
    this?.apply {
        setText(value)
        // Visibility is judged from the view's text after setText, not from the argument.
        setVisibleIf({ !text.isNullOrEmpty() }, fallbackVisibility)
    }
}

fun TextView?.setTextOrHide(value: CharSequence?) {
    this?.setTextWithFallback(value, View.GONE)
}

fun TextView?.setTextResource(@StringRes resId: Int?) {
    this?.apply {
        // A null id sets null text, which the check below treats as empty, hiding the view with
        // the default GONE.
        setText(resId?.let { context.getString(it) })
        setVisibleIf({ !text.isNullOrEmpty() })
    }
}

fun View?.focusAndShowKeyboard() {
    this ?: return
    // The keyboard is requested only if the view actually took focus; a null receiver does
    // nothing.
    if (requestFocus()) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, 0)
    }
}

fun TextInputLayout.bindTitle(titleDisplay: TitleProvider?) {
    // Stores the provider in the view's tag, replacing any earlier tag; the field then shows its
    // title, or is cleared when the provider is null.
    tag = titleDisplay
    setInputText(titleDisplay?.getTitle(context))
}

fun Float.formatDecimal(context: Context): String {
    val symbols = DecimalFormatSymbols.getInstance(LocaleHelper.getLocale(context))
    // Separators follow the locale from LocaleHelper; at most two fraction digits are kept and
    // trailing zeros are dropped, so 1234.5f gives "1,234.5" with an English locale.
    return DecimalFormat("#,###.##", symbols).format(this)
}

fun Int.formatInteger(context: Context): String {
    val symbols = DecimalFormatSymbols.getInstance(LocaleHelper.getLocale(context))
    // Grouping only, e.g. 1234567 gives "1,234,567" with comma grouping.
    return DecimalFormat("#,###", symbols).format(this)
}

fun TextInputLayout.setTrimmedText() {
    val value = getTextValue().trim()
    setInputText(value)
}

fun <VIEW : View> VIEW?.setVisibleIf(
    statement: () -> Boolean,
    gone: Int = View.GONE,
    block: ((VIEW) -> Unit)? = null,
) {
    this?.apply {
        // The predicate runs once; block runs only in the visible case, before visibility is set
        // to VISIBLE.
        val shouldBeVisible = statement()
        if (shouldBeVisible) {
            block?.invoke(this)
        }
        visibility = if (shouldBeVisible) View.VISIBLE else gone
    }
}

/** Enables this view when [condition] holds, disables it otherwise. */
fun View?.setEnabledWhen(condition: () -> Boolean) {
    this?.isEnabled = condition()
}

/** Runs [block] on this only when [conditional] holds; otherwise leaves it as it is. */
fun <T> T.applyWhen(conditional: () -> Boolean, block: (T) -> Unit) {
    if (conditional()) block(this)
}

fun View.applyWindowInsetsPadding() {
    // Every insets dispatch re-pads this view's bottom through applyBottomInset.
    ViewCompat.setOnApplyWindowInsetsListener(this, ::applyBottomInset)
}

inline fun <T : View> T.whenLaidOut(crossinline block: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so block runs only once, at the next global
                // layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    )
}

// Pads the bottom of the view by the inset and consumes the insets.
private fun applyBottomInset(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
    // The bottom system-bar inset replaces the bottom padding rather than adding to it, so
    // repeated dispatches don't stack.
    view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        insets
    )
    // Returning CONSUMED keeps the insets from reaching child views.
    return WindowInsetsCompat.CONSUMED
}

fun RecyclerView.addFadeOnScroll(
    view: View,
    fadeHeightInPixels: Int,
    onPostScrolled: ((Float) -> Unit)? = null,
) {
    // Each call adds another listener; two calls leave two listeners fading the same views.
    addOnScrollListener(FadeToolbarScrollListener(view, fadeHeightInPixels, onPostScrolled))
}

@ColorInt
fun Int.withAlpha(@IntRange(from = 0, to = 255) alpha: Int): Int =
    Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))

@ColorInt
fun Context.getColorWithAlpha(@ColorRes colorId: Int, @IntRange(from = 0, to = 255) alpha: Int): Int =
    getColorCompat(colorId).withAlpha(alpha)

fun TextView.applyFontFromAttributes(attrs: AttributeSet?) {
    val typefaceStyle = if (attrs != null) {
        val theme = context.theme
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.fontAttrs)
        val fontResId = attributes.getResourceId(StyleableIds.fontResAttr, -1)
        // -1 marks no font resource; when one is given, that style's own attributes supply the
        // fallback style.
        val fontFallback = if (fontResId != -1) {
            val fontAttributes = theme.obtainStyledAttributes(fontResId, StyleableIds.fontAttrs)
            fontAttributes
                .getTypefaceStyle(Typeface.NORMAL)
                .also { fontAttributes.recycle() }
        } else {
            Typeface.NORMAL
        }

        // Attributes set on the view override the referenced style, which overrides NORMAL.
        attributes
            .getTypefaceStyle(fontFallback)
            .also { attributes.recycle() }
    } else {
        Typeface.NORMAL
    }

    typeface = context.getFontForStyle(FontStyle.fromTypeface(typefaceStyle))
    includeFontPadding = false
}

fun TextView.setTextViewFontStyle(style: FontStyle = FontStyle.NORMAL) {
    typeface = context.getFontForStyle(style)
}

fun TextInputLayout.setInputFontStyle(style: FontStyle = FontStyle.NORMAL) {
    typeface = context.getFontForStyle(style)
}

fun View.applyFontRecursively() {
    // Only descendants are styled, never the receiver itself; TextViews get NORMAL and are not
    // descended into.
    if (this is ViewGroup) {
        children.forEach { view ->
            if (view is TextView) {
                view.setTextViewFontStyle()
            } else {
                view.applyFontRecursively()
            }
        }
    }
}

fun ObjectAnimator?.cancelAnimator() {
    // Only a running animator is cancelled; null or idle ones are left alone.
    if (this != null && isRunning) {
        cancel()
    }
}

fun Int.dpToPx(): Int {
    // Uses system display density rather than a context's, e.g. 16 at density 2.75 gives 44.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).roundToInt()
}

fun Canvas.drawArcStroke(
    centerX: Float,
    centerY: Float,
    radius: Float,
    startAngle: Float,
    sweepAngle: Float,
    paint: Paint,
    extraWidth: Float = 0f
) {
    val rect = RectF(
        centerX - radius,
        centerY - radius,
        centerX + radius,
        centerY + radius
    )
    // Insets by half the stroke plus extra width so the stroke's outer edge stays within radius,
    // e.g. radius 50 and stroke 10 draw the arc at 45, spanning 40 to 50.
    rect.inset(
        (paint.strokeWidth + extraWidth) / 2,
        (paint.strokeWidth + extraWidth) / 2
    )
    drawArc(rect, startAngle, sweepAngle, false, paint)
}

fun Canvas.drawLabel(
    label: String,
    x: Float,
    y: Float,
    backgroundColor: Int,
    textColor: Int,
    cornerRadius: Float,
    padding: RectF,
    paint: Paint
) {
    val textBounds = Rect()
    paint.getTextBounds(label, 0, label.length, textBounds)

    // apply mutates and returns the same Paint, so backgroundPaint and textPaint are one object.
    // The rectangle must be drawn before the color switch, and the caller's paint is left with
    // textColor.
    val backgroundPaint = paint.apply { color = backgroundColor }
    // The box is centred on (x, y) and sized to the text bounds plus per-side padding; the width
    // and height halves use integer division, e.g. 41 becomes 20.
    val backgroundRect = RectF(
        x - textBounds.width() / 2 - padding.left,
        y - textBounds.height() / 2 - padding.top,
        x + textBounds.width() / 2 + padding.right,
        y + textBounds.height() / 2 + padding.bottom
    )
    drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)

    val textPaint = paint.apply { color = textColor }
    // Subtracting exactCenterY moves the baseline so the text's vertical centre lands on y.
    drawText(label, x, y - textBounds.exactCenterY(), textPaint)
}

fun Activity.setTransparentStatusBar(@ColorInt statusBarColor: Int? = null) {
    window?.apply {
        // Replaces all flags so content lays out under the status bar; setStatusBarColor then ORs
        // the light flag back in.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (statusBarColor != null) {
            this@setTransparentStatusBar.setStatusBarColor(statusBarColor)
        } else {
            // Without a color, a status bar scrim at alpha 180 of 255 is used.
            this@setTransparentStatusBar.setStatusBarColor(context.getColorWithAlpha(StatusCodes.statusBarScrim, 180))
        }
    }
}

fun View.captureBitmap(): Bitmap {
    // Uses the current size, so the view must be laid out with non-zero width and height, since
    // createBitmap rejects zero sizes.
    val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(outputBitmap)
    // A missing background gets a white base before the view draws.
    if (background == null) {
        canvas.drawColor(Color.WHITE)
    } else {
        background.draw(canvas)
    }
    draw(canvas)
    return outputBitmap
}

fun Context.getActionBarHeight(): Int {
    val styledAttributes = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    // Pixel size of the theme's actionBarSize, or 0 when it does not resolve.
    val actionBarHeight = styledAttributes.getDimensionPixelSize(0, 0)
    styledAttributes.recycle()
    return actionBarHeight
}

fun View.getCenterPoint(): Point {
    val locationInWindow = locationInWindow()
    // Window coordinates plus integer halves, e.g. x 100 and width 51 give 125.
    return Point(
        locationInWindow.x + width / 2,
        locationInWindow.y + height / 2
    )
}

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getThemeResourceId(
    @AttrRes colorAttr: Int,
    @ColorRes fallback: Int = android.R.color.white
): Int {
    val styledAttributes = theme.obtainStyledAttributes(intArrayOf(colorAttr))
    // Returns the resource id the attribute points to, not a color; it falls back to white when
    // unresolved, and callers convert it with getColorCompat.
    val color = styledAttributes.getResourceId(0, fallback)
    styledAttributes.recycle()
    return color
}
