/*
 * Adds nothing to BaseView; it exists only as a distinct view type.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface NotificationsView : BaseView
