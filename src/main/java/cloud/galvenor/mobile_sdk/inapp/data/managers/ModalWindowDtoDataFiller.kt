/*
 * Holds a modal element filler, but fillModalWindow returns null whatever modal window it
 * receives.
 */
package cloud.galvenor.mobile_sdk.inapp.data.managers

import cloud.galvenor.mobile_sdk.inapp.data.dto.PayloadDto

internal class ModalWindowDtoDataFiller(
    private val elementDtoDataFiller: ModalElementDtoDataFiller
) {
    fun fillModalWindow(item: PayloadDto.ModalWindowDto?): PayloadDto.ModalWindowDto? {
        return null
    }
}
