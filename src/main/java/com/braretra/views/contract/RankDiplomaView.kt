/*
 * View contract adding one call that displays a given Bitmap.
 */
package com.braretra.views.contract

import android.graphics.Bitmap
import com.zaldelin.arch.views.contract.BaseView

interface RankDiplomaView : BaseView {

    fun showDiploma(bitmap: Bitmap)
}
