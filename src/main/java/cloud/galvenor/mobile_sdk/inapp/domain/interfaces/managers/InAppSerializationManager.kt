/*
 * Declares string conversions for shown in-app maps, in-app actions and show failures; every
 * method may return null instead of a result.
 */
package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.managers

internal interface InAppSerializationManager {

    /**
     * Inverse of serializeToShownInAppsString.
     */
    fun deserializeToShownInAppsMap(jsonObject: String): ShownInAppsMap?

    fun serializeToShownInAppsString(shownInApps: ShownInAppsMap): String?

    fun serializeToInAppActionString(inAppId: String): String?

    fun serializeToInAppShownActionString(
        sessionId: String,
        inAppId: String,
        extras: Map<String, String>,
    ): String?

    fun serializeToInAppShowFailuresString(inAppShowFailures: List<InAppShowFailure>): String?

}
