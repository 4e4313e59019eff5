/*
 * Declares the starting program sheet's presenter type as BasePresenter bound to
 * StartingProgramSheetView, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.StartingProgramSheetView

interface StartingProgramSheetPresenter : BasePresenter<StartingProgramSheetView>
