/*
 * No-op consumer that discards a zipped result array so a subscription can ignore its value.
 */
package com.braretra

internal object SelectLanguageConsumer : (Array<Any>) -> Unit {
    override operator fun invoke(none: Array<Any>) {}
}
