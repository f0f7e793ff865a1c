package app.errors

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * All ids default to zero; getTitle always loads titleResId, so it must be set before the title
 * is shown.
 */
class ResourceError(
        @StringRes private val titleResId: Int = 0,
        @StringRes private val messageResId: Int = 0,
        @DrawableRes private val internalImageResId: Int = 0,
        private val messageStr: String? = null
) : AppError(), TitleProvider {

    override fun getDrawableResId(): Int = internalImageResId

    override fun getMessage(context: Context): String {
        // A supplied messageStr wins over messageResId, even when empty.
        return messageStr ?: context.getString(messageResId)
    }

    override fun getTitle(context: Context): String = context.getString(titleResId)

    /**
     * The message is returned as the detail, which the dialog shows as its body.
     */
    override fun getDetail(context: Context): String {
        return getMessage(context)
    }
}
