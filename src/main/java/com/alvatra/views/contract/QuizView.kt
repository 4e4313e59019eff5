/*
 * Declares a view contract that inherits BaseView and adds no members of its own.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface QuizView : BaseView
