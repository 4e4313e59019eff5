/*
 * Narrows BasePresenter to LessonView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.LessonView

interface LessonPresenter : BasePresenter<LessonView>
