// Stand-in for the customer-data SDK's OperationBodyRequest (no registry serves the SDK): the body
// of an operation.
package cloud.galvenor.mobile_sdk.models.operation.request

class OperationBodyRequest(
    val customer: CustomerRequest? = null,
    val order: OrderRequest? = null,
)
