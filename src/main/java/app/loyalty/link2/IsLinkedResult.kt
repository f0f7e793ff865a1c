/*
 * Outcomes of a profile fetch: success, I/O failure, or any other failure.
 */
package app.loyalty.link2

sealed class IsLinkedResult {
    data object Success : IsLinkedResult()
    data object NetworkError : IsLinkedResult()
    data object ApiFailure : IsLinkedResult()
}
