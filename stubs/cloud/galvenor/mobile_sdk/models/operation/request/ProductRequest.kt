// Stand-in for the customer-data SDK's ProductRequest (no registry serves the SDK): the product of
// an order line.
package cloud.galvenor.mobile_sdk.models.operation.request

import cloud.galvenor.mobile_sdk.models.operation.Ids

class ProductRequest(val ids: Ids? = null)
