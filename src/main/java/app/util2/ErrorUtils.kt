package app.util2

import app.errors.AppError
import retrofit2.HttpException

object ErrorUtils {
    /**
     * True when the error is an HTTP answer with the given status code, whether still Retrofit's
     * HttpException or already mapped to the app's error type.
     */
    fun isHttpError(throwable: Throwable?, code: Int): Boolean = when (throwable) {
        is AppError -> throwable.httpStatusCode == code
        is HttpException -> throwable.code() == code
        else -> false
    }
}
