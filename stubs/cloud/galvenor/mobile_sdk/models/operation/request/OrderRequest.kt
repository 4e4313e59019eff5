// Stand-in for the customer-data SDK's OrderRequest (no registry serves the SDK): an order with its
// lines.
package cloud.galvenor.mobile_sdk.models.operation.request

import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.Ids

class OrderRequest(
    val ids: Ids? = null,
    val deliveryCost: Double? = null,
    val lines: List<LineRequest>? = null,
    val totalPrice: Double? = null,
    val customerFields: CustomFields? = null,
)
