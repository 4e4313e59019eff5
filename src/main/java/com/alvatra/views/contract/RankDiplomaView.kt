package com.alvatra.views.contract

import android.graphics.Bitmap
import com.alvatra.arch.views.contract.BaseView

interface RankDiplomaView : BaseView {
    /**
     * The diploma arrives already rendered as a Bitmap, ready to display; null when it could not
     * be loaded.
     */
    fun showDiploma(bitmap: Bitmap?)
}
