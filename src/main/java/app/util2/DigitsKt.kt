package app.util2

/**
 * Keeps only the digits, e.g. "(514) 555-0101" gives "5145550101".
 */
fun String.retainDigits(): String = filter { it.isDigit() }
