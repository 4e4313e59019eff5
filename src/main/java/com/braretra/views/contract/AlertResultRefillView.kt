/*
 * Declares a view contract that adds nothing beyond what BaseView declares.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface AlertResultRefillView:BaseView
