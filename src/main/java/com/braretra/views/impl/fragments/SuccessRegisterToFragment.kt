/*
 * Shows a success card built from the presenter's recruit and controls how the screen is left.
 * showSuccess fills the structure container with a single-view adapter and turns the next button
 * into a Ready button. The Ready button and the first back press both navigate back. The
 * firstBackPending flag decides whether a back press is handled here or passed to the base
 * fragment.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.getRandomAvatarRes
import com.braretra.databinding.FragmentStructureRegisterBinding
import com.braretra.databinding.ViewSuccessRegisterToBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.SuccessRegisterToPresenter
import com.braretra.utils.refillViews
import com.braretra.views.contract.SuccessRegisterToView

class SuccessRegisterToFragment : BaseZaldelinFragment<SuccessRegisterToPresenter>(), SuccessRegisterToView {

    private var binding: FragmentStructureRegisterBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStructureRegisterBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val containerView: ViewGroup
        get() = binding.root

    override fun showSuccess() = refillViews(
        ConcatAdapter(Adapter()),
        binding.containerStructure
    ).also {
        binding.nextStructure.text = getString(R.string.button_ready)
        binding.nextStructure.setOnClickListener { onReadyClicked(it) }
    }

    /**
     * Stays true until the first back press or the Ready click; after that, back presses go to the
     * base handling.
     */
    private var firstBackPending = true

    /**
     * The first press calls back(0L) and returns false, without calling the base handler; later
     * presses are delegated to super.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        if (firstBackPending) {
            getNavigationPresenter().back(0L)
            firstBackPending = false
            return false
        }
        return super.onBackPressed(type)
    }

    private fun onReadyClicked(view: View) {
        // The flag is cleared before navigating, so any later back press skips the special
        // first-press path.
        firstBackPending = false
        getNavigationPresenter().back()
        getNavigationPresenter().back()
    }

    inner class Adapter : SingleViewAdapter<ViewSuccessRegisterToBinding>({
        ViewSuccessRegisterToBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {
        override fun invokeOnCreate() {
            val recruit = getPresenter().recruit
            // The flag passed for the avatar is true only when gender is exactly "f".
            binding.successIcon.setImageResource(getRandomAvatarRes(recruit.gender == "f"))
            binding.fioText.text = "${recruit.lastName} ${recruit.firstName} ${recruit.middleName}"
            binding.uidText.text = recruit.login
            binding.phoneText.text = recruit.phone
            // The email row is hidden when the email is null or blank, and its text is set only
            // when the row is shown.
            val isShowEmail = !recruit.email.isNullOrBlank()
            binding.gEmail.visibility = if (isShowEmail) View.VISIBLE else View.GONE
            if (isShowEmail) binding.emailText.text = recruit.email
        }
    }
}
