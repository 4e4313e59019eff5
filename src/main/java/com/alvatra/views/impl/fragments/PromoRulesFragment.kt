/*
 * Shows a paged list of promo rules and routes taps on their products to detail, favorite, buy and
 * rule-opening actions. In onCreate three DataStore flows keep the presenter's local cart,
 * favorite codes and subscription codes current. onCreateView builds the rules adapter and a
 * load-more footer into one RecyclerView. refreshRules copies the presenter's items into the
 * adapter, together with the cart.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.products.databinding.FragmentPromoRulesBinding
import com.alvatra.presenters.contract.PromoRulesPresenter
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.PromoRulesPresenterImpl
import com.alvatra.views.contract.PromoRulesView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.PromoRulesAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import kotlinx.coroutines.launch
import unnamed.BannerClickHandler
import unnamed.PromoRulesProductAction

class PromoRulesFragment : BaseExpertFragment<PromoRulesPresenter>(), PromoRulesView {
    /**
     * Assigned in onCreateView; container and refreshRules read it, so they depend on that
     * assignment having happened first.
     */
    private var binding by AutoClearedValue<FragmentPromoRulesBinding>(this)

    @JvmField var promoRulesAdapter: PromoRulesAdapter? = null
    var loadMoreAdapter: LoadMoreAdapter? = null

    /**
     * Overrides the base fragment's container with the inflated root, so it has a value only after
     * onCreateView sets binding.
     */
    override val container: ViewGroup
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each collector lives as long as lifecycleScope, so the presenter's copies follow every
        // emission, even while no view exists. The casts assume the presenter is a
        // ProductPresenterImpl and throw ClassCastException otherwise.
        lifecycleScope.launch {
            DataStore.localCartFlow.collect {
                (requirePresenter() as ProductPresenterImpl<*>).localCart = it
            }
        }

        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                (requirePresenter() as ProductPresenterImpl<*>).favoriteCodes = it
            }
        }

        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect {
                (requirePresenter() as ProductPresenterImpl<*>).subscriptionCodes = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromoRulesBinding.inflate(inflater, container, false)

        // Product taps open the details (PromoRulesProductAction type 0), cart taps buy and redraw
        // the row (type 1), the rule's "all products" opens the rule (BannerClickHandler kind 19).
        val openDetails = PromoRulesProductAction(this, 0)
        val buy = PromoRulesProductAction(this, 1)
        val openRule = BannerClickHandler(19, this)
        // Lambdas in order: open details, favorite then redraw just that row with the FAVORITE
        // update type, buy, open the rule by promoId, and report whether the user is authorized.
        promoRulesAdapter = PromoRulesAdapter(
            { product, _ -> openDetails(product, GAEvents.Source.PromoRulesProductList) },
            { product, _, _ ->
                (requirePresenter() as ProductPresenterImpl<*>).addToFavorite(
                    GAEvents.Source.PromoRulesProductList, product, null
                ) { promoRulesAdapter?.updateProduct(product, ProductUpdateType.FAVORITE) }
            },
            { product, _ -> buy(GAEvents.Source.PromoRulesProductList, product) },
            { promoId -> openRule(promoId) },
            { (baseActivity as MainActivity).isAuthorized }
        )

        // The footer's callback asks the presenter for the next page, which needs the presenter to
        // be a PromoRulesPresenterImpl.
        loadMoreAdapter = LoadMoreAdapter({ (requirePresenter() as PromoRulesPresenterImpl).loadMore() })

        binding.rvPromoList.layoutManager = LinearLayoutManager(requireActivity())
        // Order sets the layout: top padding, rules, load-more footer right after the last rule,
        // bottom padding.
        binding.rvPromoList.adapter = ConcatAdapter(
            PaddingAdapter(8, 8),
            promoRulesAdapter,
            loadMoreAdapter,
            PaddingAdapter(8, 8)
        )
        // loadMoreAdapter was assigned a few lines above, so the non-null assertion holds here.
        binding.rvPromoList.addOnScrollListener(loadMoreAdapter!!.LoadMoreScrollListener())

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The cart goes to the adapter before the list, so rows bound during this submit see the
     * current cart.
     */
    fun refreshRules(replaceAll: Boolean) {
        promoRulesAdapter?.setLocalCart((requirePresenter() as ProductPresenterImpl<*>).localCart)
        // toList submits a separate list, so later changes to the presenter's items leave the
        // submitted one unchanged; the element type is cast unchecked.
        @Suppress("UNCHECKED_CAST")
        promoRulesAdapter?.submitListWithCallback(
            (requirePresenter() as PromoRulesPresenterImpl).items.toList() as List<PromoRules>
        ) {
            // Runs after the list is applied: a full replace (true) jumps back to the first row,
            // while an appended page (false) keeps the scroll position.
            if (replaceAll) binding.rvPromoList.scrollToPosition(0)
        }
    }

}
