/*
 * Adds no members to BaseView; it only gives the order sheet view a distinct type.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface OrderSheetView: BaseView
