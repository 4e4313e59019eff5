/*
 * Shows a bitmap from the presenter in an image view. A share button and back handling both report
 * to the presenter.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.R
import com.alvatra.modules.mlm.databinding.FragmentRankDiplomaBinding
import com.alvatra.presenters.contract.RankDiplomaPresenter
import com.alvatra.views.contract.RankDiplomaView

class RankDiplomaFragment : BaseExpertFragment<RankDiplomaPresenter>(), RankDiplomaView {

    var binding by AutoClearedValue<FragmentRankDiplomaBinding>(this)

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRankDiplomaBinding.inflate(inflater, container, false)

        // A click goes through onCloseClick, which calls presenter.onShare.
        binding.shareButton.setOnClickListener(::onCloseClick)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onCloseClick(v: View) {
        presenter.onShare()
    }

    override fun showDiploma(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.diplomaImage.scaleType = ImageView.ScaleType.FIT_CENTER
            // An immutable copy is shown. When the source config is null, ARGB_8888 is used for
            // the copy.
            binding.diplomaImage.setImageBitmap(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
        } else {
            // With no bitmap, the placeholder is centered unscaled and a toast reports the load
            // error. baseActivity!! throws if the activity is absent.
            binding.diplomaImage.scaleType = ImageView.ScaleType.CENTER
            binding.diplomaImage.setImageResource(R.drawable.image_placeholder)
            baseActivity!!.showToast(getString(R.string.image_load_error))
        }
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The presenter hears about the close before the base class handles back, and the base
        // result is returned unchanged.
        presenter.onClose()
        return super.onBackPressed(type)
    }

}
