package cloud.galvenor.mobile_sdk.inapp.data.managers

import android.support.v4.media.session.a

internal class ModalElementDtoDataFiller(
    private val closeButtonModalElementDtoDataFiller: CloseButtonModalElementDtoDataFiller
) {
    /**
     * A null list gives null; otherwise the result keeps the input's length.
     */
    fun fillElements(item: List<Any?>?): List<Any?>? {
        return item?.map { element ->
            a.a(element)
            null
        }
    }
}
