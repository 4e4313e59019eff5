// Stand-in for the customer-data SDK's configuration (no registry serves the SDK): the domain and the
// endpoint that the app is registered under.
package cloud.galvenor.mobile_sdk

import android.content.Context

class GalvenorConfiguration private constructor(val domain: String, val endpointId: String) {
    class Builder(context: Context, private val domain: String, private val endpointId: String) {
        fun build() = GalvenorConfiguration(domain, endpointId)
    }
}
