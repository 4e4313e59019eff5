/*
 * Declares callbacks for showing a sum, passed as a string, and pay options.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface PayView:BaseView{
    fun showSum(sum:String)
    fun showPayOptions()
}
