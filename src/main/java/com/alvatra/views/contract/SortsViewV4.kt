/*
 * Marker view contract that adds no members of its own to BaseView.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface SortsViewV4: BaseView {
}
