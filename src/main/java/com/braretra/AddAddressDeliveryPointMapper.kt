/*
 * Wraps either add-point result type in an already completed Single of AddPointWrapper, so it can
 * serve directly as a flatMap step.
 */
package com.braretra

import com.braretra.models.contract.data.gate.AddPointResponse
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.screenhelper.AddPointWrapper
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.Serializable

/**
 * Success and message come from an AddPointResponse, otherwise from the value cast to Cart, so any
 * other type throws ClassCastException; the last flag is true only for a Cart.
 */
val AddAddressDeliveryPointMapper: (Serializable) -> SingleSource<AddPointWrapper> = {
    Single.just(
        AddPointWrapper(
            if (it is AddPointResponse) it.success else (it as Cart).success,
            if (it is AddPointResponse) it.message else (it as Cart).message,
            it is Cart
        )
    )
}
