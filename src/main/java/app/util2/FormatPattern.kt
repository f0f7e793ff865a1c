package app.util2

/**
 * Fills the numbered placeholders of a pattern, "{0}", "{1}" ..., with the given values in order.
 */
fun formatPattern(pattern: String, vararg args: Any?): String =
    args.foldIndexed(pattern) { index, text, arg -> text.replace("{$index}", arg.toString()) }

@JvmName("formatThisPattern")
// qualified: unqualified, the call resolved to this extension itself (endless recursion)
fun String.formatPattern(vararg args: Any?): String = app.util2.formatPattern(this, *args)
