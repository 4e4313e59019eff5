// Stand-in for RuStore SDK's Single (no registry serves the RuStore SDK): a deferred computation of
// one value or one error, run when subscribed.
package ru.rustore.sdk.reactive.single

abstract class Single<T> {
    abstract fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit)
}
