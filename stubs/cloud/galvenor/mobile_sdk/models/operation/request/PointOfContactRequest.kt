// Stand-in for the customer-data SDK's PointOfContactRequest (no registry serves the SDK): the
// channel of a subscription.
package cloud.galvenor.mobile_sdk.models.operation.request

enum class PointOfContactRequest { MOBILEPUSH }
