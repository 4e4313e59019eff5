/*
 * Presenter contract exposing one action that runs a test.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface TestPresenter: BasePresenter<Any> {
    fun runTest()
}
