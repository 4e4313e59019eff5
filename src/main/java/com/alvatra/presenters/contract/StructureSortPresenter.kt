package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.StructureSortView

/**
 * Marker contract binding the presenter to StructureSortView; adds no methods.
 */
interface StructureSortPresenter : BasePresenter<StructureSortView>
