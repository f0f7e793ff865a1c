/*
 * Link outcomes; AlreadyLinked means the link call failed but a later profile fetch succeeded.
 */
package app.loyalty.link2

sealed class LinkResult {
    data object Success : LinkResult()
    data object NetworkError : LinkResult()
    data object ApiFailure : LinkResult()
    data object AlreadyLinked : LinkResult()
}
