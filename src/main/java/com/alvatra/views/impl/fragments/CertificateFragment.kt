/*
 * Displays a certificate image delivered by the presenter and lets the user share it, with sharing
 * enabled only when an image arrived. On back navigation it frees the presenter's cached bitmap.
 * That is why showCertificate displays a copy rather than the bitmap it receives.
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
import com.alvatra.modules.expert.databinding.FragmentCertificateBinding
import com.alvatra.presenters.contract.CertificatePresenter
import com.alvatra.presenters.impl.BaseCertificatePresenterImpl
import com.alvatra.views.contract.CertificateView
import com.zaldelin.R

class CertificateFragment: BaseExpertFragment<CertificatePresenter>(), CertificateView {

    private var binding: FragmentCertificateBinding by AutoClearedValue<FragmentCertificateBinding>(this)

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCertificateBinding.inflate(inflater, container, false)
        binding.bShare.setOnClickListener { requirePresenter().shareCertificate() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The cached bitmap is recycled and then the reference is dropped, so nothing later draws or
     * reuses a recycled bitmap.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        (requirePresenter() as BaseCertificatePresenterImpl).cachedBitmap?.recycle()
        (requirePresenter() as BaseCertificatePresenterImpl).cachedBitmap = null
        return super.onBackPressed(type)
    }

    override fun showCertificate(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.ivCert.scaleType = ImageView.ScaleType.FIT_CENTER
            // This is an immutable copy, falling back to ARGB_8888 when the source has no config,
            // so the ImageView keeps a valid image even if the passed bitmap is recycled later.
            binding.ivCert.setImageBitmap(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
            binding.bShare.isEnabled = true
        } else {
            // On the failure path the placeholder is centred without scaling, a toast reports the
            // error and sharing is disabled; baseActivity must be non-null here.
            binding.ivCert.scaleType = ImageView.ScaleType.CENTER
            binding.ivCert.setImageResource(R.drawable.ic_image_place_holder_error_raster)
            baseActivity!!.showToast(getString(R.string.toast_was_error))
            binding.bShare.isEnabled = false
        }
    }

}
