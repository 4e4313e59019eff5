// Stand-in for the customer-data SDK's in-app serialization types (no registry serves the SDK), as
// InAppSerializationManager names them.
package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.managers

/** The times in ms at which each in-app, by id, was shown. */
typealias ShownInAppsMap = Map<String, List<Long>>

/** An in-app that could not be shown, with the reason. */
class InAppShowFailure(val inAppId: String, val reason: String)
