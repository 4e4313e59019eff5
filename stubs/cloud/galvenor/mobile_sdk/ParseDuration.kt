// Stand-in for the customer-data SDK's duration parser (no registry serves the SDK): reads a
// duration written as [-][d.]hh:mm:ss[.fffffff], as the SDK writes them, into milliseconds.
package cloud.galvenor.mobile_sdk

private val durationFormat = Regex("""(-)?(?:(\d+)\.)?(\d+):(\d+):(\d+)(?:\.(\d{1,7}))?""")

fun String.parseDuration(): Long {
    val match = durationFormat.matchEntire(trim()) ?: throw IllegalArgumentException("Not a duration: $this")
    val (sign, days, hours, minutes, seconds, fraction) = match.destructured
    val millis = (((days.ifEmpty { "0" }.toLong() * 24 + hours.toLong()) * 60 + minutes.toLong()) * 60 + seconds.toLong()) * 1000 +
        fraction.padEnd(7, '0').take(3).toLong()
    return if (sign.isEmpty()) millis else -millis
}
