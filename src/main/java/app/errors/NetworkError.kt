/*
 * Error with the fixed code "NetworkError" and network-specific default strings. It overrides no
 * message or detail hook, so its dialogs always show these defaults.
 */
package app.errors

import android.content.Context
import com.dranonor.android.StringResources

class NetworkError : AppError() {
    override fun getCode(): String {
        return "NetworkError"
    }

    override fun getDefaultTitle(context: Context): String {
        return context.getString(StringResources.NETWORK_ERROR_TITLE)
    }

    override fun getDefaultMessage(context: Context): String {
        return context.getString(StringResources.NETWORK_ERROR_MESSAGE)
    }
}
