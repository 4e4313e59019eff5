/*
 * Shows the details of a newly registered recruit on one card, which a single-item adapter renders
 * inside containerStructure. The Ready button hands navigation to the presenter through
 * gotoMembers. The first back press opens the home page with the back stack cleared; later presses
 * fall through to the base class.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.getRandomAvatar
import com.alvatra.modules.registration.databinding.FragmentStructureRegisterBinding
import com.alvatra.modules.registration.databinding.ViewSuccessRegisterToBinding
import com.alvatra.presenters.contract.SuccessRegisterToPresenter
import com.alvatra.presenters.impl.SuccessRegisterToPresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.views.contract.SuccessRegisterToView
import com.zaldelin.R

class SuccessRegisterToFragment : BaseExpertFragment<SuccessRegisterToPresenter>(),
    SuccessRegisterToView {

    /**
     * Assigned in onCreateView and read by container, setupViews and the card adapter.
     */
    var binding by AutoClearedValue<FragmentStructureRegisterBinding>(this)
    /**
     * Starts true, so only the first back press is redirected home.
     */
    var backPressArmed = true

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is assigned before super.onCreateView so container has a root if the base
        // class asks for it there.
        binding = FragmentStructureRegisterBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupViews() {
        // The list holds one Adapter, the recruit card.
        populateViews(
            ConcatAdapter(
                Adapter(),
            ),
            binding.containerStructure,
        )

        binding.bNextStructure.text = getString(R.string.button_ready)
        binding.bNextStructure.setOnClickListener {
            presenter.gotoMembers()
        }
    }


    inner class Adapter : SingleViewAdapter<ViewSuccessRegisterToBinding>(
        ViewSuccessRegisterToBinding::inflate
    ) {
        override fun bindView() {
            // The cast requires the presenter to be SuccessRegisterToPresenterImpl; any other
            // SuccessRegisterToPresenter makes it throw ClassCastException.
            val recruit = (presenter as SuccessRegisterToPresenterImpl).recruit
            // getRandomAvatar receives true only when gender is exactly "f"; null or any other
            // value passes false.
            binding.ivAvatar.setImageResource(
                getRandomAvatar(
                    recruit.gender == "f"
                )
            )

            // Order is last, first, then middle name, joined by single spaces.
            binding.tvFullName.text =
                "${recruit.lastName} ${recruit.firstName} ${recruit.middleName}"
            binding.tvLogin.text = recruit.login
            binding.tvPhone.text = recruit.phone
            // isNullOrBlank treats null, empty and whitespace-only emails alike; the block is then
            // hidden and tvEmail is not written.
            val emailIsEmpty = recruit.email.isNullOrBlank()
            binding.emailBlock.visibility = if (emailIsEmpty) View.GONE else View.VISIBLE
            if (!emailIsEmpty)
                binding.tvEmail.text = recruit.email
        }
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The home screen is opened and false is returned, with the flag cleared so a repeated
        // press is not redirected again.
        return if (backPressArmed) {
            // baseActivity!! throws if the fragment has no activity when back is pressed.
            baseActivity!!.showScreenHomePage(clearBackStack = true)
            backPressArmed = false
            false
        } else
            super.onBackPressed(type)
    }
}
