package app.support.outline.regex

/**
 * Pattern checks the form bindings run on entered text (names, phone numbers, chassis numbers).
 */
object RegexHelpers {

    /** Whether the whole of [input] matches [regex]. */
    @JvmStatic
    fun matches(regex: String, input: CharSequence): Boolean = Regex(regex).matches(input)

    /** As [matches], for a field that must hold a value: a null [value] fails, naming [name]. */
    @JvmStatic
    fun checkedMatches(value: Any?, name: String, regex: String, input: CharSequence): Boolean {
        checkNotNull(value) { "$name must not be null" }
        return matches(regex, input)
    }

    /** A check's outcome as the bindings' conditions take it. */
    @JvmStatic
    fun boolValue(value: Boolean): Boolean = value
}
