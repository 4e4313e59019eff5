/*
 * Declares the presenter type for StructureView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.StructureView

interface StructurePresenter : BasePresenter<StructureView>
