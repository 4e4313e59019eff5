/*
 * Joins a prefix with an int or a text, prefix first.
 */
package unnamed

object StringConcat {
    @JvmStatic fun concat(value: Int, prefix: String): String = prefix + value

    @JvmStatic fun builder(prefix: String, text: String): StringBuilder = StringBuilder(prefix).append(text)
}
