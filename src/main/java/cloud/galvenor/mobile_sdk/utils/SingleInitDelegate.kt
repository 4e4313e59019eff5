/*
 * Generic holder with one nullable list field exposed to Java.
 */
package cloud.galvenor.mobile_sdk.utils

class SingleInitDelegate<T> {
    @JvmField
    var values: List<Any?>? = null
}
