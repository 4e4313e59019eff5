// Part of the server stand-in (GateServer): small helpers that build and read the JSON it answers with.
package com.zaldelin.stub.server

import java.math.BigDecimal
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** Any Kotlin value the handlers return, as JSON; a BigDecimal travels as a string, as the program reads it. */
fun j(v: Any?): JsonElement = when (v) {
    null, Unit -> JsonNull
    is JsonElement -> v
    is BigDecimal -> JsonPrimitive(v.toPlainString())
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

/** A JSON value as the plain Kotlin value it stands for (strings, booleans, numbers, null); others stay JSON. */
fun plain(e: JsonElement): Any? = when {
    e is JsonNull -> null
    e is JsonPrimitive && e.isString -> e.content
    e is JsonPrimitive -> e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull
    else -> e
}

fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to j(it.second) })

fun JsonObject.with(vararg p: Pair<String, Any?>) = JsonObject(this + p.associate { it.first to j(it.second) })

fun JsonObject.without(vararg keys: String) = JsonObject(this - keys.toSet())

fun JsonObject.s(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull ?: ""
fun JsonObject.sn(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
fun JsonObject.i(key: String): Int = (this[key] as? JsonPrimitive)?.longOrNull?.toInt() ?: 0
fun JsonObject.l(key: String): Long = (this[key] as? JsonPrimitive)?.longOrNull ?: 0L
fun JsonObject.d(key: String): Double = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
fun JsonObject.b(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
fun JsonObject.dec(key: String): BigDecimal = (this[key] as? JsonPrimitive)?.contentOrNull?.toBigDecimalOrNull() ?: BigDecimal.ZERO
fun JsonObject.o(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
fun JsonObject.objs(key: String): List<JsonObject> = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
fun JsonObject.strs(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()

/** A page of a list by offset and size, and whether more follow. */
fun <T> List<T>.page(offset: Int, size: Int): Pair<List<T>, Boolean> =
    drop(offset.coerceAtLeast(0)).take(size) to (offset.coerceAtLeast(0) + size < this.size)
