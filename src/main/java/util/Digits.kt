package util

/** This text with everything but its digits removed, e.g. "(514) 555-0100" gives "5145550100". */
fun String.retainDigits(): String = filter { it.isDigit() }
