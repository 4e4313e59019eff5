/*
 * Keeps two private unit sets, "dp" and "proportion", shared by every instance.
 */
package cloud.galvenor.mobile_sdk.inapp.data.managers

internal class CloseButtonModalElementDtoDataFiller {

    companion object {
        private val dpUnits = setOf("dp")
        private val proportionUnits = setOf("proportion")
    }
}
