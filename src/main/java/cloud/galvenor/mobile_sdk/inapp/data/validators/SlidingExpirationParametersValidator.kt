/*
 * Accepts a sliding-expiration setting only when its config parses to a positive duration.
 */
package cloud.galvenor.mobile_sdk.inapp.data.validators

import cloud.galvenor.mobile_sdk.models.operation.response.SettingsDtoBlank
import cloud.galvenor.mobile_sdk.parseDuration
import cloud.galvenor.mobile_sdk.utils.catchLoggingException

class SlidingExpirationParametersValidator : Validator<SettingsDtoBlank.SlidingExpirationDtoBlank> {
    override fun isValid(item: SettingsDtoBlank.SlidingExpirationDtoBlank): Boolean {
        // If parsing throws, the helper returns false, so malformed and non-positive values are
        // both rejected.
        return catchLoggingException(false) {
            item.config.parseDuration() > 0
        }
    }
}
