/*
 * Displays a rank diploma image, or a placeholder with a toast when no bitmap arrives. The close
 * button calls the presenter's onClose. Each back press first calls the presenter's onDownload and
 * then lets the base class handle the back action.
 */
package com.braretra.views.impl.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.braretra.modules.base.R
import com.braretra.modules.mlm.databinding.FragmentRankDiplomaBinding
import com.braretra.presenters.contract.RankDiplomaPresenter
import com.braretra.views.contract.RankDiplomaView

class RankDiplomaFragment : BaseZaldelinFragment<RankDiplomaPresenter>(), RankDiplomaView {

    var binding: FragmentRankDiplomaBinding by autoClearedValue()

    override fun showDiploma(bitmap: Bitmap?) {
        // A non-null bitmap is shown as an immutable copy, scaled with FIT_CENTER.
        bitmap?.let {
            binding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.imageView.setImageBitmap(it.copy(it.config, false))
        } ?: {
            binding.imageView.scaleType = ImageView.ScaleType.CENTER
            binding.imageView.setImageResource(R.drawable.diploma_placeholder)
            navigationPresenter.showToast(getString(R.string.diploma_not_loaded))
        }()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRankDiplomaBinding.inflate(inflater, container, false)

        binding.button.setOnClickListener {
            presenter.onClose()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        presenter.onDownload()
        // onDownload runs on every back press, and the base class result still decides whether the
        // press is consumed.
        return super.handleBackButton(type)
    }

    override fun getRootView(): ViewGroup {
        return binding.root
    }
}
