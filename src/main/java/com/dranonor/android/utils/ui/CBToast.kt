/*
 * Builds and shows custom toasts in four kinds, taking text either from a string resource or as
 * given. Resource text is resolved first and passed to createToast, which picks a duration from
 * the text length. createStyledToast then inflates the layout, applies the kind's text style, icon
 * and background, and pins the toast near the top of the screen. The show helpers create and show
 * in one call, while the create methods return an unshown Toast that the caller can adjust first.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringIds
import com.dranonor.android.core.utils.general.dpToPx
import app.ui.binding.ToastBinding

object CBToast {
    private fun durationFor(text: CharSequence): Int {
        // Only length counts, so 16 characters give LENGTH_LONG and exactly 15 give LENGTH_SHORT.
        return if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    }

    fun showErrorRes(context: Context, @StringRes resId: Int) =
        createToastFromRes(
            Type.ERROR,
            context,
            resId
        ).show()

    fun showErrorText(context: Context, text: CharSequence) =
        createToast(Type.ERROR, context, text).show()

    fun showInfoRes(context: Context, @StringRes resId: Int) =
        createToastFromRes(
            Type.INFO,
            context,
            resId
        ).show()

    fun createToastFromRes(type: Type, context: Context, @StringRes resId: Int): Toast {
        // getText keeps any styling spans from the resource, which would be lost with getString.
        val text = context.resources.getText(resId)
        return createToast(type, context, text)
    }

    fun createToast(type: Type, context: Context, text: CharSequence): Toast {
        // The duration is fixed here, so callers that want a different one call createStyledToast
        // directly.
        return createStyledToast(type, context, text, durationFor(text))
    }

    fun createStyledToast(
        type: Type,
        context: Context,
        text: CharSequence,
        duration: Int
    ): Toast {
        // Inflated with no parent because the root becomes the toast's own view rather than part
        // of a hierarchy.
        val layout = ToastBinding.inflate(LayoutInflater.from(context), null, false).apply {
            cbToastTitle.setTextAppearance(type.textAppearance)
            cbToastTitle.text = text
            cbToastIcon.setImageResource(type.iconRes)
            root.setBackgroundResource(type.backgroundRes)
        }

        return Toast(context).apply {
            setView(layout.root)
            setDuration(duration)
            // Horizontal offset is zero and the vertical offset is 12 dp converted to pixels,
            // measured down from the top edge.
            setGravity(Gravity.TOP, 0, 12.dpToPx())
        }
    }

    fun showSuccessRes(context: Context, @StringRes resId: Int) =
        createToastFromRes(
            Type.SUCCESS,
            context,
            resId
        ).show()

    fun showSuccessText(context: Context, text: CharSequence) =
        createToast(Type.SUCCESS, context, text).show()

    fun showWarningRes(context: Context, @StringRes resId: Int) =
        createToastFromRes(
            Type.WARNING,
            context,
            resId
        ).show()

    fun showWarningText(context: Context, text: CharSequence) =
        createToast(Type.WARNING, context, text).show()

    /**
     * Each kind bundles a text style, a background drawable and an icon, all read in
     * createStyledToast.
     */
    enum class Type(
        @StyleRes val textAppearance: Int,
        @DrawableRes val backgroundRes: Int,
        @DrawableRes val iconRes: Int
    ) {
        SUCCESS(StringIds.textAppearanceToastSuccess, DrawableIds.bgToastSuccess, DrawableIds.icToastSuccess),
        ERROR(StringIds.textAppearanceToastError, DrawableIds.bgToastError, DrawableIds.icToastError),
        WARNING(StringIds.textAppearanceToastWarning, DrawableIds.bgToastWarning, DrawableIds.icToastWarning),
        INFO(StringIds.textAppearanceToastInfo, DrawableIds.bgToastInfo, DrawableIds.icToastInfo)
    }
}
