package app.common

import android.content.Context
import com.dranonor.android.StringResources
import java.util.Locale

/**
 * Returns the locale for the app's language code string resource.
 */
fun Context.getAppLocale(): Locale {
  // Only the language is set, with no country, so region-dependent formats use that language's
  // defaults.
  return with(getString(StringResources.languageCode).lowercase()) {
    Locale(this)
  }
}

/** The same locale for callers that name it as LocaleHelper.getLocale(context). */
object LocaleHelper {
    fun getLocale(context: Context): Locale = context.getAppLocale()
}
