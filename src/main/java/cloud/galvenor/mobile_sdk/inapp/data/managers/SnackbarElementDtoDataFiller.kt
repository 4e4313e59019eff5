/*
 * Turns an element list into a same-sized list of nulls, passing null through unchanged.
 */
package cloud.galvenor.mobile_sdk.inapp.data.managers

internal class SnackbarElementDtoDataFiller(
    private val closeButtonSnackbarElementDtoDataFiller: CloseButtonSnackbarElementDtoDataFiller
) {
    fun fillElements(item: List<Any?>?): List<Any?>? {
        return item?.map { null }
    }
}
