package app.errors

import android.content.Context
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.PlatformApiErrorModel
import com.dranonor.android.network.model.RecoverableErrorAction

class PlatformApiError internal constructor(
        internal val error: PlatformApiErrorModel,
        httpStatusCode: Int
) : AppError(httpStatusCode) {
    /**
     * The server's code drives both the code and the special-casing below.
     */
    override fun getCode(): String? {
        return error.customCode
    }

    override fun getMessage(context: Context): String? {
        // For a pending connection, local strings replace the server text for both title and
        // detail; other codes use the server message and detail as sent.
        return when (getCode()) {
            PLATFORM_ERROR_PENDING_CONNECTION_EXISTS -> {
                context.getString(StringResources.PENDING_CONNECTION_TITLE)
            }
            else -> error.title
        }
    }

    override fun getRecoverableAction(): RecoverableErrorAction? {
        return error.recoverableErrorAction
    }

    override fun getDetail(context: Context): String? {
        return when (getCode()) {
            PLATFORM_ERROR_PENDING_CONNECTION_EXISTS -> context.getString(StringResources.PENDING_CONNECTION_MESSAGE)
            else -> error.reason
        }
    }

    companion object {
        private const val PLATFORM_ERROR_PENDING_CONNECTION_EXISTS = "PendingConnectionAlreadyExist"
    }
}
