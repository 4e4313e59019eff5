package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

/**
 * Declares an empty view contract inheriting only BaseView's members.
 */
interface UserProfileView : BaseView
