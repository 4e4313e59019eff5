/*
 * Shows a ConsTitle's full name and its optional number, and forwards structure-button clicks to
 * showStructure. setConsTitle stores the title and calls l(0); onBind draws nothing until a title
 * has been set.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.models.contract.data.gate.ConsTitle
import com.braretra.modules.profile.databinding.ItemConsNameBinding

class ConsNameAdapter(
    private val showStructure: () -> Unit,
) : SingleViewAdapter<ItemConsNameBinding>({
    ItemConsNameBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    private var consTitle: ConsTitle? = null

    override fun onBind() {
        val ct = consTitle ?: return

        val name = ct.fullName

        // A blank name hides the view and leaves its previous text in place.
        binding.tvNameCons.isVisible = name.isNotBlank()
        if (name.isNotBlank()) binding.tvNameCons.text = name

        val number = ct.number
        binding.tvNumberCons.isVisible = number != null
        if (number != null) {
            // A number of 42 is shown as "#42"; a null number hides the view instead.
            binding.tvNumberCons.text = "#$number"
        }
    }

    override fun onCreate() {
        super.onCreate()

        binding.btnStructure.setOnClickListener { showStructure() }
    }

    fun setConsTitle(cons: ConsTitle) {
        this.consTitle = cons
        l(0)
    }
}
