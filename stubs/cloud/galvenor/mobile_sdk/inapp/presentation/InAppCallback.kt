// Stand-in for the customer-data SDK's InAppCallback (no registry serves the SDK): told of a click
// on an in-app (a: id, url, payload) and of its dismissal (b: id).
package cloud.galvenor.mobile_sdk.inapp.presentation

interface InAppCallback {
    fun a(id: String, url: String, extra: String)

    fun b(id: String)
}
