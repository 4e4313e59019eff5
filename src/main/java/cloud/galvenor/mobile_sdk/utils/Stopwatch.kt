/*
 * Times named intervals by keeping one System.nanoTime reading per tag; elapsed reads that reading
 * without clearing it, and stop reads it and then removes it.
 */
package cloud.galvenor.mobile_sdk.utils

import cloud.galvenor.mobile_sdk.logger.GalvenorLog
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

internal object Stopwatch : GalvenorLog {

    private val entries: MutableMap<String, Long> by lazy { mutableMapOf() }

    fun start(tag: String) {
        // Calling start again with the same tag overwrites the reading and restarts the interval.
        entries[tag] = System.nanoTime()
    }

    fun stop(tag: String): Duration? {
        return elapsed(tag)?.let {
            entries.remove(tag)
            it
        }
    }

    fun elapsed(tag: String): Duration? {
        return entries[tag]?.let {
            val end = System.nanoTime()
            (end - it).nanoseconds
        }.also {
            if (it == null) e("Stopwatch: $tag: not started")
        }
    }
}
