/*
 * Turns any throwable into the title, text, image id and recoverable action an error dialog needs.
 * Subclasses override the protected hooks, and private resolvers combine them with fallbacks to
 * defaults. Companion functions check whether a throwable is an AppError and return fixed defaults
 * when it is not. showErrorDialog ties these together, choosing a cancelable dialog only when a
 * valid recoverable action exists.
 */
package app.errors

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.util2.formatString
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.network.model.RecoverableErrorAction

sealed class AppError(val httpStatusCode: Int? = null) : RuntimeException() {
    protected open fun getCode(): String? = null

    open protected fun getDefaultTitle(context: Context): String = formatString(context, StringResources.DEFAULT_ERROR_TITLE, "")

    open protected fun getMessage(context: Context): String? = null
    open protected fun getDefaultMessage(context: Context): String = context.getString(StringResources.DEFAULT_ERROR_MESSAGE)

    /**
     * Defaults to the recoverable action's messageResId, or 0 when there is no action.
     */
    open protected fun getDrawableResId(): Int = getRecoverableAction()?.messageResId ?: 0

    open protected fun getRecoverableAction(): RecoverableErrorAction? = null

    open protected fun getDetail(context: Context): String? = null

    /**
     * A null and an empty value both count as missing, so either one returns the default.
     */
    protected open fun withDefault(context: Context, value: String?, default: String): String {
        return if (value.isNullOrEmpty()) {
            default
        } else {
            value
        }
    }

    /**
     * An error that supplies its own title gives it; otherwise the message hook is the title
     * source.
     */
    private fun resolveTitle(context: Context): String {
        // A TitleProvider's title is non-null, so it wins even when empty; an empty title then
        // becomes the default title rather than the message.
        return withDefault(context, (this as? TitleProvider)?.getTitle(context) ?: getMessage(context), getDefaultTitle(context))
    }

    // Falls back from the message to the detail, then to the default message.
    private fun resolveMessage(context: Context): String {
        val message = getMessage(context)
        val detail = getDetail(context)
        val defaultMessage = getDefaultMessage(context)

        return when {
            // Empty strings count as missing, so an empty message with detail "Timeout" yields
            // "Timeout".
            message.isNullOrEmpty() -> if (!detail.isNullOrEmpty()) detail else defaultMessage
            else -> message
        }
    }

    private fun resolveDetail(context: Context): String {
        // Unlike resolveMessage, this never falls back to getMessage; a missing detail goes
        // straight to the default message.
        return withDefault(context, getDetail(context), getDefaultMessage(context))
    }

    /**
     * True only for a non-null action whose name and url are both non-empty.
     */
    private fun isActionable() = getRecoverableAction().isValid()

    companion object {
        /** The AppError that another throwable carries as its cause; null when it carries none. */
        fun unwrapOrNull(error: Throwable?): AppError? = error?.cause as? AppError

        // Null for a null or non-AppError throwable, and for subclasses that keep the base null
        // code.
        fun codeOf(error: Throwable?): String? {
            return when (error) {
                is AppError -> error.getCode()
                else -> null
            }
        }

        fun titleFor(context: Context, error: Throwable): String {
            return when (error) {
                is AppError -> error.resolveTitle(context)
                else -> {
                    formatString(context, StringResources.DEFAULT_ERROR_TITLE, "")
                }
            }
        }

        fun messageFor(context: Context, error: Throwable?): String {
            return when (error) {
                is AppError -> error.resolveMessage(context)
                else -> {
                    // Non-AppError messages go through formatString, while detailFor below uses
                    // context.getString for the same resource.
                    formatString(context, StringResources.DEFAULT_ERROR_MESSAGE, "")
                }
            }
        }

        fun detailFor(context: Context, error: Throwable): String {
            return when (error) {
                is AppError -> error.resolveDetail(context)
                else -> {
                    context.getString(StringResources.DEFAULT_ERROR_MESSAGE)
                }
            }
        }

        fun drawableResIdFor(error: Throwable): Int {
            return when (error) {
                is AppError -> error.getDrawableResId()
                else -> 0
            }
        }

        // An action that fails isValid is dropped, so callers get null just as when there is no
        // action.
        fun recoverableActionFor(error: Throwable): RecoverableErrorAction? {
            return when (error) {
                is AppError -> if (error.isActionable()) error.getRecoverableAction() else null
                else -> null
            }
        }

        // The dialog body is always the detail, never the message. With a valid action, a
        // cancelable dialog gets the action's name and the positive-button string. Its callback
        // passes the action to onPositiveClicked and does nothing when that is null.
        fun showErrorDialog(context: Context, fragmentManager: FragmentManager, throwable: Throwable, onPositiveClicked: ((RecoverableErrorAction) -> Unit)?) {
            val action = recoverableActionFor(throwable)
            if(action == null) {
                DialogLauncher.showAlert(fragmentManager, titleFor(context, throwable), detailFor(context, throwable))
            } else {
                DialogLauncher.showCancelableDialog(
                        fragmentManager,
                        titleFor(context, throwable),
                        detailFor(context, throwable),
                        action.name,
                        context.getString(StringResources.POSITIVE_BUTTON),
                        { onPositiveClicked?.invoke(action) }
                )
            }
        }
    }
}
