/*
 * Fills the consultant info block from consTitle: each of five fields decides whether its row is
 * shown, and non-blank fields are copied into their text views. The lower separator of the last
 * shown row is then hidden. Rank, fixed rank, registration date and warehouse each use a view pair
 * from vCons1 to vCons8, and town uses vCons9 alone. With consTitle null the method does nothing,
 * so the views keep whatever an earlier pass set.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.ConsTitle
import com.alvatra.modules.profile.databinding.ItemAboutConsBinding

/**
 * Адаптер для блока О консультанте
 * Зависит от ФУНКЦИЙ
 *
 */
class AboutConsAdapter(
    callback: (ViewGroup) -> ItemAboutConsBinding
) : SingleViewAdapter<ItemAboutConsBinding>(callback) {

    var consTitle: ConsTitle? = null

    override fun unbindView() {
        consTitle?.also {
            with(binding) {
                val hiddenRank: Boolean =
                    it.dirRank.isNullOrBlank()
                val hiddenDirFixedRank: Boolean =
                    it.dirFixedRank.isNullOrBlank()
                val hiddenCorrectRegDate: Boolean =
                    it.correctRegDate.isNullOrBlank()
                val hiddenTown: Boolean =
                    it.address?.town.isNullOrBlank()
                val hiddenWarehouse: Boolean =
                    it.warehouse.isBlank()
                // Every visibility is reset on each pass, which also brings back a separator
                // hidden by an earlier pass with other data.
                vCons1.visibility = if (hiddenRank) View.GONE else View.VISIBLE
                vCons2.visibility = if (hiddenRank) View.GONE else View.VISIBLE
                vCons3.visibility = if (hiddenDirFixedRank) View.GONE else View.VISIBLE
                vCons4.visibility = if (hiddenDirFixedRank) View.GONE else View.VISIBLE
                vCons5.visibility = if (hiddenCorrectRegDate) View.GONE else View.VISIBLE
                vCons6.visibility = if (hiddenCorrectRegDate) View.GONE else View.VISIBLE
                vCons7.visibility = if (hiddenWarehouse) View.GONE else View.VISIBLE
                vCons8.visibility = if (hiddenWarehouse) View.GONE else View.VISIBLE
                vCons9.visibility = if (hiddenTown) View.GONE else View.VISIBLE
                // Each shown row overwrites this in order, so it ends as the separator of the last
                // shown row among the first four; with only rank and registration date present it
                // ends as vCons6.
                var divider: View? = null
                if (!hiddenRank) {
                    divider = vCons2
                    tvValues.text = it.dirRank
                }
                if (!hiddenDirFixedRank) {
                    divider = vCons4
                    tvTimes.text = it.dirFixedRank
                }
                if (!hiddenCorrectRegDate) {
                    divider = vCons6
                    tvTValues.text = it.correctRegDate
                }
                if (!hiddenWarehouse) {
                    divider = vCons8
                    tvWarehouse.text = it.warehouse
                }
                if (!hiddenTown) {
                    // Reaching here means town is non-blank, and a null address would have made
                    // hiddenTown true. The early return leaves every separator visible when town
                    // is shown.
                    tvTown.text = it.address!!.town
                    return
                }
                // The last visible row keeps no divider below it
                divider?.visibility = View.GONE
            }
        }
    }
}
