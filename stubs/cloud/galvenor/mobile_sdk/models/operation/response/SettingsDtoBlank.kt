// Stand-in for the customer-data SDK's settings DTO (no registry serves the SDK): the sliding
// expiration part that SlidingExpirationParametersValidator checks.
package cloud.galvenor.mobile_sdk.models.operation.response

class SettingsDtoBlank {
    class SlidingExpirationDtoBlank(val config: String)
}
