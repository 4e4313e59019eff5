/*
 * Presenter contract with a single migrate-click handler for the view.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface BetaVersionMigrationPresenter: BasePresenter<Any> {
    fun onMigrateClick()
}
