/*
 * Fills one profile card from a ConsTitle. Each optional field (rank, fixed rank, registration
 * date, birth date, warehouse, town) has its row and separator shown only when its text is
 * non-blank. setConsTitle stores the data and then calls l(0). renderViews reads the stored value
 * and does nothing while none has been set. Separators are managed so that the last visible row
 * before a missing town has no line under it.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View

import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.models.contract.data.gate.ConsTitle
import com.braretra.modules.profile.databinding.ItemAboutConsBinding

class AboutConsAdapter : SingleViewAdapter<ItemAboutConsBinding>({ parent ->
    ItemAboutConsBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
}) {

    // Stays null until setConsTitle is first called.
    private var consTitle: ConsTitle? = null

    fun setConsTitle(cons: ConsTitle) {
        consTitle = cons
        l(0)
    }
    override fun renderViews() {
        consTitle?.let { cons ->
            val showRank = !cons.dirRank.isNullOrBlank()
            val showFixedRank = !cons.dirFixedRank.isNullOrBlank()
            val showRegDate = !cons.regDate.isNullOrBlank()
            val showBirthDate = !cons.birthDate.isNullOrBlank()
            val showTown = !cons.address?.town.isNullOrBlank()
            val showWarehouse = cons.warehouse.isNotBlank()

            with(binding) {
                gRank.visibility = if (showRank) View.VISIBLE else View.GONE
                separatorCurrentRank.visibility = if (showRank) View.VISIBLE else View.GONE
                gFixedRank.visibility = if (showFixedRank) View.VISIBLE else View.GONE
                separatorFixedRank.visibility = if (showFixedRank) View.VISIBLE else View.GONE

                gRegDate.visibility = if (showRegDate) View.VISIBLE else View.GONE
                separatorRegDate.visibility = if (showRegDate) View.VISIBLE else View.GONE

                gBirthDate.visibility = if (showBirthDate) View.VISIBLE else View.GONE
                separatorBirthDate.visibility = if (showBirthDate) View.VISIBLE else View.GONE

                gWarehouse.visibility = if (showWarehouse) View.VISIBLE else View.GONE
                separatorWarehouse.visibility = if (showWarehouse) View.VISIBLE else View.GONE

                gTown.visibility = if (showTown) View.VISIBLE else View.GONE

                // Ends up as the separator of the last visible row before town. The fields are
                // checked in the order rank, fixed rank, registration date, birth date, warehouse,
                // and each shown field overwrites this value in turn.
                var lastDivider: View? = null

                if (showRank) with(binding) {
                    lastDivider = separatorCurrentRank
                    thirdLabel.text = cons.dirRank
                }
                if (showFixedRank) with(binding) {
                    lastDivider = separatorFixedRank
                    fifthLabel.text = cons.dirFixedRank
                }
                if (showRegDate) with(binding) {
                    lastDivider = separatorRegDate
                    seventhLabel.text = cons.regDate
                }
                if (showBirthDate) with(binding) {
                    lastDivider = separatorBirthDate
                    firstLabel.text = cons.birthDate
                }
                if (showWarehouse) with(binding) {
                    lastDivider = separatorWarehouse
                    eleventhLabel.text = cons.warehouse
                }
                // without a town the last shown row keeps no separator below it
                if (showTown) {
                    // showTown is true only when address is non-null and its town is non-blank, so
                    // the !! cannot fail here.
                    ninthLabel.text = cons.address!!.town
                } else {
                    // Example: with only rank and registration date present and no town,
                    // lastDivider is separatorRegDate, which is hidden here while
                    // separatorCurrentRank stays visible. With no fields at all it stays null and
                    // nothing changes.
                    lastDivider?.visibility = View.GONE
                }
            }
        }

    }
}
