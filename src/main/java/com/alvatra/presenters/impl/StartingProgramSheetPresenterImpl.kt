/*
 * Shows the starting-program sheet by putting the fragment's SheetContent composable into the
 * binding's compose view each time the view becomes interactive; the program passed in is held as
 * a public property.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.StartingProgram
import com.alvatra.presenters.contract.StartingProgramSheetPresenter
import com.alvatra.views.contract.StartingProgramSheetView
import com.alvatra.views.impl.fragments.StartingProgramSheetFragment

class StartingProgramSheetPresenterImpl(
    val program: StartingProgram,
) : BasePresenterImpl<StartingProgramSheetView>(), StartingProgramSheetPresenter {
    override fun setInteractive(isInteractive: Boolean) {
        (view as StartingProgramSheetFragment).run {
            binding
                .composeView
                .setContent { SheetContent() }
        }
    }
}
