/*
 * Works out snackbar defaults. applyDefaults logs the gravity and margin it would apply, then
 * returns null for any input. The fields below supply those default values.
 */
package cloud.galvenor.mobile_sdk.inapp.data.managers

import cloud.galvenor.mobile_sdk.inapp.data.dto.PayloadDto
import cloud.galvenor.mobile_sdk.logger.d

internal class SnackBarDtoDataFiller(
    private val elementDtoDataFiller: SnackbarElementDtoDataFiller
) {
    /**
     * Only the class can reach these margins, and nothing in it assigns them, so they stay 0.0.
     */
    private var marginTop = 0.0
    private var marginBottom = 0.0
    private var marginLeft = 0.0
    private var marginRight = 0.0
    /**
     * Neither set contains null, so both membership checks in applyDefaults always choose the
     * default.
     */
    private val horizontalGravityValues = setOf<String?>("center", "left", "right")
    private val verticalGravityValues = setOf<String?>("center", "top", "bottom")
    private val units = setOf("dp")
    private val unit = "dp"
    private val defaultHorizontalGravity = "center"
    private val defaultVerticalGravity = "bottom"
    fun applyDefaults(item: PayloadDto.SnackbarDto?): PayloadDto.SnackbarDto? {

        // The logged gravity is therefore center for horizontal and bottom for vertical.
        d(
            "Unknown gravity: horizontal = ${null} and vertical = ${null}. Applying default ${PayloadDto.SnackbarDto.ContentDto.PositionDto.GravityDto(
                if (null in horizontalGravityValues) null
                else defaultHorizontalGravity,
                if (null in verticalGravityValues) null
                else defaultVerticalGravity
            )}"
        )
        // The logged margin is built from the four 0.0 margins and the dp unit.
        d(
            "Unknown margin ${null}. Applying default ${PayloadDto.SnackbarDto.ContentDto.PositionDto.MarginDto(
                marginTop,
                unit,
                marginLeft,
                marginRight,
                marginBottom
            )}"
        )

        return null
    }
}
