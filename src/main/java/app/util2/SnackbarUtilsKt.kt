package app.util2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dranonor.android.StringIds2
import com.dranonor.android.core.utils.general.applyFontRecursively
import com.google.android.material.snackbar.Snackbar

/**
 * @param view any view that would be used for creating the snackbar
 * @param text text that would be shown in the snackbar
 * @param duration the duration that the snackbar will be visible to the user
 */
fun showColoredSnackbar(view: View, text: CharSequence, duration: Int): Snackbar {
    // Keeps only the RGB bits, dropping alpha, so the value fits a six-digit HTML font color; a
    // colour below 0x100000 yields fewer digits.
    val textSnackbarTransparent = Integer.toHexString(
        view.context.resources.getColor(
            StringIds2.hint
        ) and 0xffffff
    )
    // Text is concatenated into HTML unescaped, so markup in it is interpreted.
    val textSnackbar = HtmlCompat.fromHtml(
        "<font color=\"#" + textSnackbarTransparent + "\">" + text + "</font>",
        HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
    )
    val snackbar = Snackbar.make(view, textSnackbar, duration)
    val group = snackbar.view
    // Background and fonts are set before returning; callers still have to call show().
    group.setBackgroundColor(ContextCompat.getColor(view.context, StringIds2.mnu_sk_listen))
    group.applyFontRecursively()
    return snackbar
}
