package com.alvatra.arch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObjectMappedFlow(private val upstream: Flow<Any?>, private val store: BaseDataStore, private val valueType: Class<*>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect {
      // Null or blank strings emit null without calling store.gson.fromJson; a non-String element throws
      // ClassCastException.
      collector.emit((it as String?)?.takeIf { v -> v.isNotBlank() }?.let { store.gson.fromJson(it, valueType) })
    }
  }
}
