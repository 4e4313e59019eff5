// Stand-in for the customer-data SDK's InAppInteractorImpl (no registry serves the SDK): joins the
// in-app repository (b) and the clock (j).
package cloud.galvenor.mobile_sdk.inapp.domain

import cloud.galvenor.mobile_sdk.inapp.data.repositories.InAppRepositoryImpl
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.InAppInteractor
import cloud.galvenor.mobile_sdk.utils.TimeProvider

class InAppInteractorImpl(@JvmField val b: InAppRepositoryImpl, @JvmField val j: TimeProvider) : InAppInteractor
