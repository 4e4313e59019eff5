// Stand-in for RuStore SDK's Single flat map (no registry serves the RuStore SDK): chains the Single
// that the mapper makes from this one's value.
@file:JvmName("SingleFlatMapKt")

package ru.rustore.sdk.reactive.single

fun <T, R> Single<T>.a(mapper: (T) -> Single<R>): Single<R> = object : Single<R>() {
    override fun subscribe(onSuccess: (R) -> Unit, onError: (Throwable) -> Unit) {
        this@a.subscribe({ value ->
            val next = try {
                mapper(value)
            } catch (e: Throwable) {
                onError(e)
                return@subscribe
            }
            next.subscribe(onSuccess, onError)
        }, onError)
    }
}
