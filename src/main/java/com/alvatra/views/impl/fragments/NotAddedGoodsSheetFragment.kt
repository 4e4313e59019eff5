/*
 * Shows a bottom sheet listing the products that could not be added, under a title, with one
 * action button. onCreateView builds a ConcatAdapter of spacers, a title and an
 * AddProductErrorAdapter filled once from the presenter's errors. It then sets the button from
 * whichever of two presenter implementations is attached.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.AddProductError
import com.alvatra.modules.cart.databinding.FragmentNotAddedGoodsSheetBinding
import com.alvatra.presenters.contract.NotAddedGoodsSheetPresenter
import com.alvatra.presenters.impl.NotAddedGoodsCartSheetPresenterImpl
import com.alvatra.presenters.impl.NotAddedGoodsSheetPresenterImpl
import com.alvatra.views.impl.adapters.AddProductErrorAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import unnamed.ActionClickListener

class NotAddedGoodsSheetFragment : BottomSheetFragment<NotAddedGoodsSheetPresenter>(), BaseView {

    var binding: FragmentNotAddedGoodsSheetBinding by AutoClearedValue(this)

    /**
     * Returns the inflated root, so binding must be assigned before the base class asks for the
     * content view.
     */
    override fun createContentView(): ViewGroup {
        return binding.root
    }

    override val peekHeight: Int get() {
        return 0
    }

    /**
     * Sliding the sheet up asks the presenter to refresh; the error list built in onCreateView is
     * not resubmitted here.
     */
    override fun onSlideUpClick() {
        requirePresenter().refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated before super.onCreateView runs, so createContentView can already return
        // binding.root.
        binding = FragmentNotAddedGoodsSheetBinding.inflate(inflater, container, false)
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val adapters = mutableListOf<RecyclerView.Adapter<*>>()

        adapters.apply {
            add(PaddingAdapter(16, 16))
            add(TitleAdapter(getString(R.string.label_some_goods_not_added)))
            add(PaddingAdapter(16, 16))
            add(AddProductErrorAdapter(AddProductErrorAdapter.CurrentCallback()).apply {
                // Only the AddProductError entries of the presenter's errors are shown. The list
                // is submitted once, with an empty completion callback, so later changes to errors
                // need a new submit.
                submitListWithCallback(requirePresenter().errors.filterIsInstance<AddProductError>()) {}
            })
            add(PaddingAdapter(80, 80))
        }

        with(binding.rv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(adapters)
        }

        // The button text is a string resource id chosen by the presenter; the click goes to the
        // presenter's onClick (ActionClickListener kind 1).
        val presenter = requirePresenter()
        // A presenter that is neither NotAddedGoodsCartSheetPresenterImpl nor
        // NotAddedGoodsSheetPresenterImpl makes the cast throw.
        binding.bNext.text = getString(
            if (presenter is NotAddedGoodsCartSheetPresenterImpl) presenter.getButtonText()
            else (presenter as NotAddedGoodsSheetPresenterImpl).getButtonText(),
        )
        binding.bNext.setOnClickListener(ActionClickListener(1, this))

        return view
    }
}
