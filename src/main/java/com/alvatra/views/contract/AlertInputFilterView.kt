/*
 * Empty BaseView subtype whose only role is type identity for its implementation.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface AlertInputFilterView : BaseView
