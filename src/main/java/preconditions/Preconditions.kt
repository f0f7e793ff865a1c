package preconditions

/**
 * Throw an [IllegalArgumentException].
 *
 * @param errorMessage the exception message
 */
fun throwIllegalArgument(errorMessage: String) {
    throw IllegalArgumentException(errorMessage)
}

/**
 * Throw an [IllegalStateException].
 *
 * @param errorMessage the exception message
 */
fun throwIllegalState(errorMessage: String) {
    throw IllegalStateException(errorMessage)
}

/**
 * Throw an [IllegalStateException].
 *
 * @param errorMessage the exception message
 */
fun throwIllegalStateVoid(errorMessage: String): Void {
    // The Void return type lets a call stand where a value is expected; it never returns normally.
    throw IllegalStateException(errorMessage)
}
