/*
 * Keeps named stopwatch timers as start times from System.nanoTime in one shared map. Starting a
 * key again restarts it. elapsed reads without clearing, while stop reads and then removes the
 * key. Both return null for a key that was never started.
 */
package cloud.galvenor.mobile_sdk.utils

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object GalvenorUtils {
    object Stopwatch {
        private val entries: MutableMap<String, Long> by lazy { mutableMapOf() }

        fun start(key: String) {
            entries[key] = System.nanoTime()
        }

        fun stop(key: String): Duration? {
            return elapsed(key)?.also {
                entries.remove(key)
            }
        }

        fun elapsed(key: String): Duration? {
            return entries[key]?.let {
                (System.nanoTime() - it).toDuration(DurationUnit.NANOSECONDS)
            }
        }
    }
}
