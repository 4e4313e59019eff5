// Stand-in for the customer-data SDK's in-app payload DTOs (no registry serves the SDK): the parts
// that the DTO data fillers name.
package cloud.galvenor.mobile_sdk.inapp.data.dto

sealed class PayloadDto {
    class ModalWindowDto : PayloadDto()

    class SnackbarDto : PayloadDto() {
        class ContentDto {
            class PositionDto {
                data class GravityDto(val horizontal: String?, val vertical: String?)

                data class MarginDto(val top: Double, val kind: String, val left: Double, val right: Double, val bottom: Double)
            }
        }
    }
}
