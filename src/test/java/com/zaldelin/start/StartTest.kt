package com.zaldelin.start

import com.alvatra.DataStore
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(StartRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartTest {
    /** The names, titles and home page block labels that the stand-in serves, less the program's own defaults. */
    private fun served(element: JsonElement): List<String> = when (element) {
        is JsonObject -> element.flatMap { (key, value) ->
            if (key in setOf("name", "title", "blockLabel") && value is JsonPrimitive && value.isString) listOf(value.content) else served(value)
        }
        is JsonArray -> element.flatMap { served(it) }
        else -> emptyList()
    }

    @Test
    fun startsFromTheLauncherIntentWithTheStandInsData() {
        val host = Host()
        host.launch()
        // A first run opens the region and language choice; its start button goes on to the home page.
        host.act("tap #start_app")
        val seed = Json.parseToJsonElement(File("stubs/gate-seed.json").readText())
        val names = served(seed) - setOf(DataStore.country.name, DataStore.language.name, "")
        val shown = host.items().map { it.text }
        assertTrue("The first screen shows no data of the stand-in: $shown", shown.any { text -> names.any { it in text } })
        // Past the rate dialog that a first run opens, the home page's product blocks show the stand-in's
        // products further down, and the footer its tabs.
        host.act("back")
        host.act("scroll down")
        val products = served((seed as JsonObject).getValue("products"))
        val home = host.items()
        assertTrue("The home page shows no product: ${home.map { it.text }}", home.any { item -> products.any { it in item.text } })
        assertTrue("The footer is not shown", home.any { it.id == "menu_home" })
    }
}
