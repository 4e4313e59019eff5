/*
 * Extends BaseView with one callback that binds a lesson, given an inited flag.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface LessonView : BaseView {
    /**
     * The inited flag tells the implementation whether the lesson was already initialised.
     */
    fun bindLesson(inited: Boolean)
}
