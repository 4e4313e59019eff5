/*
 * Zip combiner that ignores its inputs and always emits true.
 */
package com.braretra

internal object UnregisterUserPushTokenMapper : (Array<Any>) -> Boolean {
    override operator fun invoke(array: Array<Any>): Boolean = true
}
