// Stand-in for the customer-data SDK's SubscriptionRequest (no registry serves the SDK): a
// customer's subscription to a brand's messages on one channel.
package cloud.galvenor.mobile_sdk.models.operation.request

class SubscriptionRequest(
    val brand: String? = null,
    val pointOfContact: PointOfContactRequest? = null,
    val isSubscribed: Boolean? = null,
)
