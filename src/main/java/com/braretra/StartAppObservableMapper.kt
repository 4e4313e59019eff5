/*
 * Zip combiner that keeps only the first zipped result and throws on an empty array.
 */
package com.braretra

internal object StartAppObservableMapper : (Array<Any>) -> Any {
    override operator fun invoke(objects: Array<Any>): Any = objects[0]
}
