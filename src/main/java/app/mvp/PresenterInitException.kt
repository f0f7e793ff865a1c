/*
 * Unchecked exception for presenter setup failures, built from a cause or a message.
 */
package app.mvp

class PresenterInitException : RuntimeException {

    constructor(e: Exception) : super(e)
    constructor(message: String) : super(message)

}
