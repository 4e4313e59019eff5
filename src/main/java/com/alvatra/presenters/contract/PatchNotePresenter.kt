/*
 * Narrows BasePresenter to PatchNoteView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.PatchNoteView

interface PatchNotePresenter : BasePresenter<PatchNoteView>
