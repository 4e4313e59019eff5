/*
 * Declares a view contract with no members beyond those of BaseView.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface HelpView : BaseView
