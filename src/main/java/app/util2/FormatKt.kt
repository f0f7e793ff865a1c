package app.util2

import android.content.Context
import androidx.annotation.StringRes
import java.text.MessageFormat

/** Fills the {0}, {1}, ... placeholders of [pattern] with [args]. */
fun formatPattern(pattern: String, vararg args: Any?): String = MessageFormat.format(pattern, *args)

@JvmName("formatPatternOf")
fun String.formatPattern(vararg args: Any?): String = MessageFormat.format(this, *args)

/** The string resource [resId] with its format arguments filled in. */
fun Context.formatString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

@JvmName("formatStringOf")
fun formatString(context: Context, @StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)
