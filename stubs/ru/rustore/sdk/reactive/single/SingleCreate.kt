// Stand-in for RuStore SDK's SingleCreate (no registry serves the RuStore SDK): a Single whose value
// is computed by the given block, on the subscribing thread; a throw becomes the error.
package ru.rustore.sdk.reactive.single

class SingleCreate<T>(private val source: () -> T) : Single<T>() {
    override fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        val value = try {
            source()
        } catch (e: Throwable) {
            onError(e)
            return
        }
        onSuccess(value)
    }
}
