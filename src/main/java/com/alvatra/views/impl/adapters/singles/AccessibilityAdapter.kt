/*
 * Shows the accessibility filter row: unbindView pushes checked into the switch sv, and bindView
 * reports each switch change to filterStateCallback and each container tap to filterCallback.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.delivery.databinding.ItemFiltersAccessibilityBinding

/**
 * Адаптер секции доступности с фильтром
 * Зависит от ФУНКЦИЙ
 *
 */
class AccessibilityAdapter(
    val filterCallback: Function0<Unit>,
    val filterStateCallback: Function1<Boolean, Unit>
) : SingleViewAdapter<ItemFiltersAccessibilityBinding>({ parent: ViewGroup ->
    ItemFiltersAccessibilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    // Read only in unbindView; switch changes go to filterStateCallback and are not written back
    // here.
    var checked: Boolean = false

    override fun unbindView() {
        with(binding) {
            // If the bindView listener is already attached and the value differs, this change also
            // reaches filterStateCallback, since CompoundButton notifies on programmatic changes.
            sv.isChecked = checked
        }
    }

    override fun bindView() {
        super.bindView()
        with(binding) {
            sv.setOnCheckedChangeListener { _, isChecked ->
                filterStateCallback.invoke(isChecked)
            }
            vgAccessibilityContainer.setOnClickListener {
                filterCallback.invoke()
            }
        }
    }
}
