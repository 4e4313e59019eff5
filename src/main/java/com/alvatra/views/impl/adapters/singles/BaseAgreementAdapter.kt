/*
 * Abstract base for consent blocks that inflates ItemBottomRegistrationBinding and keeps
 * agreementCallback, a handler that takes a Boolean, for subclasses.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemBottomRegistrationBinding

/**
 * Базобвый адаптер для блоков согласий
 *
 */
abstract class BaseAgreementAdapter(
    val agreementCallback: Function1<Boolean, Unit>
) : SingleViewAdapter<ItemBottomRegistrationBinding>({ parent: ViewGroup ->
    ItemBottomRegistrationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    // Accepts any Boolean and does nothing.
    val defaultCallback: Function1<Boolean, Unit> =
        { _: Boolean -> }
}
