package ixsator

/**
 * The MFA code screen's model: the code typed so far, the failed attempts that limit how often a
 * wrong code may be tried, and whether the code was verified or the entry locked. The reducer
 * changes it in place and wraps the same object in each new MfaState.
 */
class EmailChangeLimitState(failedAttempts: Int = 0) {
    private var attempts = failedAttempts
    private var verified = false
    private var locked = false

    var code: String = ""
        private set

    /** Seconds the screen waits before another code may be sent. */
    val resendCountdown: Long
        get() = RESEND_COUNTDOWN_SECONDS

    val submitEnabled: Boolean
        get() = isCodeComplete() && !locked && !verified

    fun setCode(value: String) {
        code = value
    }

    /** Puts one digit at [index]; a null value clears that position. */
    fun setCodeValueAt(value: Char?, index: Int) {
        val digits = code.padEnd(CODE_LENGTH).toCharArray()
        digits[index] = value ?: ' '
        code = String(digits).trimEnd()
    }

    fun isCodeComplete(): Boolean = code.trim().let { it.length == CODE_LENGTH && ' ' !in it }

    fun markVerified() {
        verified = true
    }

    fun incrementFailedAttempts() {
        attempts++
    }

    fun failedAttempts(): Int = attempts

    fun isLimitReached(): Boolean = attempts >= MAX_FAILED_ATTEMPTS

    fun lock() {
        locked = true
    }

    companion object {
        const val CODE_LENGTH = 6
        const val MAX_FAILED_ATTEMPTS = 3
        const val RESEND_COUNTDOWN_SECONDS = 30L
    }
}
