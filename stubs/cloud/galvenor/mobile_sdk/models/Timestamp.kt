// Stand-in for the customer-data SDK's Timestamp (no registry serves the SDK): a time in ms since
// the epoch; toTimestamp marks a Long as one.
package cloud.galvenor.mobile_sdk.models

class Timestamp(private val ms: Long) {
    operator fun minus(other: Timestamp): Long = ms - other.ms

    override fun toString() = toString_impl(ms)

    companion object {
        @JvmStatic
        fun minus_8fdhAfE(ms: Long, other: Long): Long = ms - other

        @JvmStatic
        fun toString_impl(ms: Long): String = "Timestamp(ms=$ms)"
    }
}

fun Long.toTimestamp(): Long = this
