// Stand-in for the customer-data SDK's in-app Layer (no registry serves the SDK): an image of an
// in-app, with the action of a click on it.
package cloud.galvenor.mobile_sdk.inapp.domain.models

sealed class Layer {
    class ImageLayer(val action: Action) : Layer() {
        sealed class Action {
            class RedirectUrlAction(val url: String, val payload: String) : Action()
        }
    }
}
