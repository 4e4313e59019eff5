/*
 * Returns DataStore.isShowFeedbackDialog's result unchanged, suspending as that call does.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore

internal suspend fun tryFinish(): Boolean = DataStore.isShowFeedbackDialog()
