/*
 * Zip combiner that ignores every zipped result and emits the token it was built with.
 */
package com.braretra

internal class NewPushTokenFbTokenMapper(private val token: String) : (Array<Any>) -> String {
    override operator fun invoke(array: Array<Any>): String = token
}
