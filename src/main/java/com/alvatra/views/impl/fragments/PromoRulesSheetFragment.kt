/*
 * Bottom sheet that shows one promo rule's name and description, taken from its presenter's rules
 * object when the view is created.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentPromoRulesSheetBinding
import com.alvatra.presenters.contract.PromoRulesSheetPresenter
import com.alvatra.presenters.impl.PromoRulesSheetPresenterImpl

class PromoRulesSheetFragment : BottomSheetFragment<PromoRulesSheetPresenter>(), BaseView {
    private var binding by AutoClearedValue<FragmentPromoRulesSheetBinding>(this)

    /**
     * Hands the base sheet the binding inflated in onCreateView, so it must not be called before
     * that method has run.
     */
    override fun createContentView(): ViewGroup {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromoRulesSheetBinding.inflate(inflater, container, false)
        // The presenter must be a PromoRulesSheetPresenterImpl whose rules are already set, since
        // they are read here during view creation.
        val promoRules = (requirePresenter() as PromoRulesSheetPresenterImpl).rules
        binding.tvTitleSheet.text = promoRules.name
        binding.tvDescSheet.text = promoRules.desc

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
