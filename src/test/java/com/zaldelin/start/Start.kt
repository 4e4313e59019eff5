package com.zaldelin.start

import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Starting the program"): the program under Robolectric against the server
 * stand-in; after the first screen, one action a line from standard input, the screen printed after each.
 * It runs in a JVM of its own (main), so that standard input reaches it. Conscrypt stays off: with it as
 * the JVM's first provider, the JDK's TLS, which the stand-in serves with, fails.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Start {
    @Test
    fun start() {
        val host = Host()
        host.launch()
        host.print()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine() ?: break
            if (line.isNotBlank() && !host.act(line)) break
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
