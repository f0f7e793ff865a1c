/*
 * Adapts a platform API error model to AppError. The model's customCode is the code, its title and
 * reason become message and detail, and its recoverable action passes through. The
 * pending-connection code swaps in localized pending-connection strings for both message and
 * detail.
 */
package app.errors

import android.content.Context
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.PlatformApiErrorModel
import com.dranonor.android.network.model.RecoverableErrorAction

internal class PlatformApiError(
        val apiError: PlatformApiErrorModel,
        httpStatusCode: Int
) : AppError(httpStatusCode) {
    override fun getCode(): String? {
        return apiError.customCode
    }

    override fun getMessage(context: Context): String? {
        // A null or any other code uses the model's title; AppError then replaces a null or empty
        // title with its defaults.
        return when (getCode()) {
            PLATFORM_ERROR_PENDING_CONNECTION_EXISTS -> {
                context.getString(StringResources.PENDING_CONNECTION_TITLE)
            }
            else -> apiError.title
        }
    }

    override fun getRecoverableAction(): RecoverableErrorAction? {
        return apiError.recoverableErrorAction
    }

    override fun getDetail(context: Context): String? {
        return when (getCode()) {
            PLATFORM_ERROR_PENDING_CONNECTION_EXISTS -> context.getString(StringResources.PENDING_CONNECTION_MESSAGE)
            else -> apiError.reason
        }
    }

    companion object {
        private const val PLATFORM_ERROR_PENDING_CONNECTION_EXISTS = "PendingConnectionAlreadyExist"
    }
}
