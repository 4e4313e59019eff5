/*
 * Lists five screen-opening actions. Only the update alert and the input filter take data to show.
 */
package com.zaldelin.arch.presenters.contract

import com.braretra.models.contract.data.screenhelper.ConfigUpdateState
import com.braretra.models.contract.data.screenhelper.StructureFilterLocal

interface Navigator {
    fun openUpdateAlert(configUpdateState: ConfigUpdateState)
    fun openHelp()
    fun openAbout()
    fun openPartnership()
    fun openInputFilter(filter: StructureFilterLocal)
}
