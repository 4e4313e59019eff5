// Stand-in for the customer-data SDK's InAppInteractor (no registry serves the SDK).
package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors

interface InAppInteractor
