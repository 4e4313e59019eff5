// Stand-in for the customer-data SDK's CustomFields (no registry serves the SDK): extra named values
// sent with a customer or order.
package cloud.galvenor.mobile_sdk.models.operation

class CustomFields(vararg fields: Pair<String, Any?>) : HashMap<String, Any?>(fields.toMap())
