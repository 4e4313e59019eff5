// Stand-in for the customer-data SDK's LineRequest (no registry serves the SDK): one line of an
// order.
package cloud.galvenor.mobile_sdk.models.operation.request

class LineRequest(
    val basePricePerItem: Double? = null,
    val quantity: Int? = null,
    val lineNumber: Int? = null,
    val totalPrice: Double? = null,
    val product: ProductRequest? = null,
)
