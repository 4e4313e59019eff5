// Stand-in for the customer-data SDK's InAppMessageManagerImpl (no registry serves the SDK): joins
// the in-app interactor (b) and the clock (g) for the in-app callbacks.
package cloud.galvenor.mobile_sdk.inapp.presentation

import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.InAppInteractor
import cloud.galvenor.mobile_sdk.utils.TimeProvider

class InAppMessageManagerImpl(@JvmField val b: InAppInteractor, @JvmField val g: TimeProvider)
