/*
 * Narrows BasePresenter to MentorsView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.MentorsView

interface MentorsPresenter : BasePresenter<MentorsView>
