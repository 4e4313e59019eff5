/*
 * Marker view contract that extends BaseView and adds no members.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface ProductsSortsView : BaseView
