// Stand-in for the customer-data SDK's Validator (no registry serves the SDK): tells whether a
// received item can be used.
package cloud.galvenor.mobile_sdk.inapp.data.validators

interface Validator<T> {
    fun isValid(item: T): Boolean
}
