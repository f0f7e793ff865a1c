/*
 * Error that reports only a caller-given code, "Unknown" by default, and uses base dialog
 * defaults.
 */
package app.errors

class CodedError(
        private val code: String? = "Unknown",
        httpStatusCode: Int? = null
) : AppError(httpStatusCode) {

    override fun getCode(): String? = code
}
