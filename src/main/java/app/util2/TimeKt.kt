package app.util2

/**
 * Returns the current system time in epoch seconds.
 *
 * Epoch time represents the number of seconds since January 1, 1970 (UTC).
 *
 * @return Current time as epoch seconds
 */
fun currentEpochSeconds() = System.currentTimeMillis() / 1000
