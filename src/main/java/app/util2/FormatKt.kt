package app.util2

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes

/** The string resource [resId] with its format arguments filled in. */
fun Context.formatString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

@JvmName("formatStringOf")
fun formatString(context: Context, @StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)

/** The string resource [resId] with its format arguments filled in. */
fun Resources.formatResource(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)
