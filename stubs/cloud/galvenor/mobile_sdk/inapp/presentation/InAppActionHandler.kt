// Stand-in for the customer-data SDK's in-app action handler (no registry serves the SDK): turns
// the action of a clicked image into what the click does; a tells whether clicks close the in-app.
package cloud.galvenor.mobile_sdk.inapp.presentation

import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer

class InAppActionHandler {
    @JvmField
    var a = true

    fun a(action: Layer.ImageLayer.Action, dismiss: Boolean): InAppActionResult = when (action) {
        is Layer.ImageLayer.Action.RedirectUrlAction -> InAppActionResult(action.url, action.payload, dismiss, null)
    }
}

/** The url (a) and payload (b) of a click, whether it closes the in-app (c), and what runs after (d). */
class InAppActionResult(val a: String, val b: String, val c: Boolean, val d: (() -> Unit)?)
