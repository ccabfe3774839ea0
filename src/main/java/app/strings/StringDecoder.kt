package app.strings

/**
 * The code's hidden-string call. It decodes nothing and holds no text: each number maps to an
 * opaque token made from it, so a value written and read under the same number meets itself.
 */
object StringDecoder {
    @JvmStatic
    fun decode(key: Long): String = "k" + java.lang.Long.toHexString(key)

    @JvmStatic
    fun decryptString(key: Long): String = decode(key)
}
