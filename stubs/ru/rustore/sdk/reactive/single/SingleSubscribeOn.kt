// Stand-in for RuStore SDK's Single subscribeOn (no registry serves the RuStore SDK): subscribes to
// this Single on the given executor.
@file:JvmName("SingleSubscribeOnKt")

package ru.rustore.sdk.reactive.single

import java.util.concurrent.Executor

fun <T> Single<T>.a(dispatcher: Executor): Single<T> = object : Single<T>() {
    override fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        dispatcher.execute { this@a.subscribe(onSuccess, onError) }
    }
}
