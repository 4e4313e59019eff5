// Stand-in for RuStore SDK's reactive Dispatchers (no registry serves the RuStore SDK): the
// executor that background work of the SDK runs on.
package ru.rustore.sdk.reactive.core

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object Dispatchers {
    private val io: Executor = Executors.newCachedThreadPool()

    /** The executor for blocking work. */
    @JvmStatic
    fun a(): Executor = io
}
