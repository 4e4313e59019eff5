// Stand-in for the customer-data SDK's Ids (no registry serves the SDK): the identifiers of a
// customer, order or product, by the system that issued them.
package cloud.galvenor.mobile_sdk.models.operation

class Ids(vararg ids: Pair<String, String?>) : HashMap<String, String?>(ids.toMap())
