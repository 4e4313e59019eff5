// Stand-in for the customer-data SDK's CustomerRequest (no registry serves the SDK): the customer
// part of an operation.
package cloud.galvenor.mobile_sdk.models.operation.request

import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.DateOnly
import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.Sex

class CustomerRequest(
    val authenticationTicket: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val email: String? = null,
    val mobilePhone: String? = null,
    val ids: Ids? = null,
    val birthDate: DateOnly? = null,
    val sex: Sex? = null,
    val customFields: CustomFields? = null,
    val subscriptions: List<SubscriptionRequest>? = null,
)
