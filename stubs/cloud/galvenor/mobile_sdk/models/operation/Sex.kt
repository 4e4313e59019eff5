// Stand-in for the customer-data SDK's Sex (no registry serves the SDK).
package cloud.galvenor.mobile_sdk.models.operation

enum class Sex { MALE, FEMALE }
