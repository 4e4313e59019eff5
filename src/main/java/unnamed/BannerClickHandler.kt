/*
 * Runs one of thirty behaviours chosen by kind, casting target and value to the types that branch
 * expects and acting on them. Most branches change a fragment's or presenter's state, notify
 * adapters or navigate, and then return Unit. Branch 1 returns a String and branch 11 returns a
 * Boolean. A few branches work directly on Compose runtime and kotlinx.serialization members,
 * which the file-level suppression makes reachable. Nothing checks the types before casting, so a
 * target or value of the wrong type for the kind throws at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Rect
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.text.input.EditCommand
import androidx.core.os.bundleOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.alvatra.GAEvents
import com.alvatra.ScreenAction.Action
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.database.SearchHistoryItem
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.models.contract.data.gate.PaymentOnline
import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.models.contract.data.gate.PromoRulesPage
import com.alvatra.models.contract.data.gate.RegionResponse
import com.alvatra.models.contract.data.gate.SeriesCategory
import com.alvatra.models.contract.data.gate.TownGetResponse
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.models.contract.data.gate.VariantOption
import com.alvatra.models.contract.data.genericName
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.alvatra.presenters.impl.BaseProductsListPresenterImpl
import com.alvatra.presenters.impl.PDFInvoicePresenterImpl
import com.alvatra.presenters.impl.PayPresenterImpl
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.presenters.impl.ProductDetailsSheetPresenterImpl
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.presenters.impl.ProductPhotosPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.ProductScreenshotPresenterImpl
import com.alvatra.presenters.impl.ProductsSearchPresenterImpl
import com.alvatra.presenters.impl.ProductsSeriesPresenterImpl
import com.alvatra.presenters.impl.PromoCategoriesSheetPresenterImpl
import com.alvatra.presenters.impl.PromoRuleProductsPresenterImpl
import com.alvatra.presenters.impl.PromoRulesPresenterImpl
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.presenters.impl.RefillPresenterImpl
import com.alvatra.presenters.impl.RefillTypesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepCitiesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepCountiesPresenterImpl
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.singles.ProductDetailsAnalogsHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import com.alvatra.views.impl.fragments.PayFragment
import com.alvatra.views.impl.fragments.ProductDetailsFromPromoFragment
import com.alvatra.views.impl.fragments.ProductDetailsSheetFragment
import com.alvatra.views.impl.fragments.ProductFiltersFragment
import com.alvatra.views.impl.fragments.ProductPhotosFragment
import com.alvatra.views.impl.fragments.ProductScreenshotFragment
import com.alvatra.views.impl.fragments.ProductsListFragment
import com.alvatra.views.impl.fragments.ProductsListWithBannerFragment
import com.alvatra.views.impl.fragments.ProductsSearchFragment
import com.alvatra.views.impl.fragments.ProductsSeriesFragment
import com.alvatra.views.impl.fragments.PromoCategoriesSheetFragment
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment
import com.alvatra.views.impl.fragments.PromoRulesFragment
import com.alvatra.views.impl.fragments.RefillTypesFragment
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.alvatra.views.impl.fragments.RegionSettingsFragment
import com.alvatra.views.impl.modules.PriceGroupScreen
import com.alvatra.views.impl.viewmodels.impl.PriceGroupViewModelImpl
import com.zaldelin.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.CancellationException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Single-argument callback whose behaviour is chosen by [kind] and which acts on [target].
 *
 * 0: [PayFragment]
 * 1: [SerialDescriptor]
 * 2: [PolymorphicSerializer]
 * 3: [PriceGroupViewModelImpl]
 * 4: [ProductDetailsAnalogsHeader]
 * 5: [ProductDetailsFromPromoFragment]
 * 6: [ProductDetailsPresenterImpl]
 * 7: [ProductDetailsSheetFragment]
 * 8: [ProductDetailsVariantsHeader]
 * 9: [ProductFiltersFragment]
 * 10: [ProductPhotosPresenterImpl]
 * 11: [ProductPresenterImpl]
 * 12: [ProductScreenshotPresenterImpl]
 * 13: [ProductsListFragment]
 * 14: [ProductsListWithBannerFragment]
 * 15: [ProductsSearchPresenterImpl]
 * 16: [ProductsSeriesFragment]
 * 17: [PromoCategoriesSheetFragment]
 * 18: [PromoRuleProductsPresenterImpl]
 * 19: [PromoRulesFragment]
 * 20: [PromoRulesPresenterImpl]
 * 21: [PromotionProductsListPresenterImpl]
 * 22: [CompositionImpl]
 * 23: [Recomposer]
 * 24: [RecordingInputConnection]
 * 25: [RefillPresenterImpl]
 * 26: [RefillTypesFragment]
 * 27: [RegionSettingsPresenterImpl]
 * 28: [RegionSettingsStepCitiesPresenterImpl]
 * 29: [RegionSettingsStepCountiesPresenterImpl]
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class BannerClickHandler(val kind: Byte, val target: Any?) : Function1<Any?, Any?> {
    /**
     * The Byte is widened to Int for matching. Values 0 to 28 each have their own branch, and
     * every other value, 29 included, falls into else. The result is Any? because branches return
     * Unit, String or Boolean.
     */
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> {

            //PAY PAGE
            val payFragment = target as PayFragment
            // Branch 0 keeps a single payment system selected. It clears the previous selection,
            // then marks the clicked one.
            val paySystem = value as PaymentSystem
            val paySystems =
                (payFragment.requirePresenter() as PayPresenterImpl).paymentSystems
            // The lookup runs before the new item is marked, so it finds the old selection. If the
            // clicked item was already selected, it is cleared, its row is notified, and then it
            // is selected again.
            paySystems.find { it.isSelected }?.let {
                it.isSelected = false
                val index = paySystems.indexOf(it)
                // The payload true asks the adapter for a partial rebind of that row only, found
                // by its position in the presenter's list.
                payFragment.paymentMethodAdapter.notifyItemChanged(index, true)
            }
            paySystem.isSelected = true
            (payFragment.requirePresenter() as PayPresenterImpl).totalPayWrapper?.paymentSystem =
                paySystem
            // Position 0 of the total adapter is rebound because the wrapper's payment system was
            // just replaced.
            payFragment.totalPayAdapter.notifyItemChanged(0, true)
            Unit

        }

        1 -> {

            val descriptor = target as SerialDescriptor
            // Branch 1 takes value as an element index and returns "name: serialName" for it. For
            // example, an element named id whose descriptor is Int gives "id: kotlin.Int".
            val index = value as Int
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"

        }

        2 -> {

            // Branch 2 fills a class descriptor with exactly two elements, in order: index 0 is
            // "type", a String, and index 1 is "value".
            val polymorphicSerializer = target as PolymorphicSerializer<*>
            val builder = value as ClassSerialDescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            // The value element is contextual and named after the base class's simple name. For a
            // base class Animal, it is named kotlinx.serialization.Polymorphic<Animal>.
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${polymorphicSerializer.baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL
                )
            )
            // Annotations are set to an empty list, so the built descriptor carries none.
            builder.annotations = emptyList()
            Unit

        }

        // Branch 3 registers a composable destination for the route type PriceGroupScreen. The
        // lambda captures this viewModel, so every composition of that destination gets the same
        // instance.
        3 -> {

            //PRICE_GROUP
            (target as PriceGroupViewModelImpl).let { viewModel ->
                (value as NavGraphBuilder).composable<PriceGroupScreen> {
                    // The fully qualified name selects the screens-package composable, which
                    // differs from the imported PriceGroupScreen route type of the same simple
                    // name.
                    com.alvatra.views.impl.screens.PriceGroupScreen(viewModel)
                }

            }
            Unit

        }

        4 -> {

            //ANALOGS
            (target as ProductDetailsAnalogsHeader).onAnalogClick(value as String)
            // Branch 4 passes the clicked string straight to the header's onAnalogClick.
            Unit

        }

        5 -> {

            //PROMO
            val productDetailsFromPromoFragment = target as ProductDetailsFromPromoFragment
            val product = value as Product
            // Branch 5 refreshes photos first and then shows the given product as the selected
            // variant.
            productDetailsFromPromoFragment.apply {
                refreshPhotos()
                showSelectedVariant(product)
            }
            Unit

        }

        6 -> {

            //PRODUCT_DETAILS
            val productDetailsPresenterImpl = target as ProductDetailsPresenterImpl
            // Branch 6 expects value to be a list of at least two items: a LeaderCart at index 0
            // and an Int at index 1. A shorter list throws on indexing.
            val parameters = value as List<*>
            val leaderCart = parameters[0] as LeaderCart
            // The Int is passed to showArtSearchResults through the activity's navigator, along
            // with the add-leader-cart-error action and the product-details source.
            parameters[1].let {
                (productDetailsPresenterImpl.navigationPresenter as BaseActivity).navigator
                    .showArtSearchResults(
                        leaderCart,
                        it as Int,
                        Action.ADD_LEADER_CART_ERROR_DETAILS,
                        GAEvents.Source.ProductDetails,
                    )
            }
            Unit

        }

        7 -> {

            val productDetailsSheetFragment = target as ProductDetailsSheetFragment
            // Branch 7 returns the product to whoever listens for the DETAILS_SHEET_SELECT result,
            // packed into a Bundle by serializableToBundle.
            val product = value as Product
            ((productDetailsSheetFragment.requirePresenter() as ProductDetailsSheetPresenterImpl).view as BaseFragment<*>).publishResult(
                serializableToBundle(product),
                "DETAILS_SHEET_SELECT"
            )
            // buttonsHeader may be null, in which case the button update is skipped.
            productDetailsSheetFragment.buttonsHeader?.updateButtons(false)
            Unit

        }

        8 -> {

            val productDetailsVariantsHeader = target as ProductDetailsVariantsHeader
            val variantOption = value as VariantOption
            productDetailsVariantsHeader.product.let {
                // Branch 8 stores the option on the header's own product before handing that same
                // product to showSelectedVariant.
                it.selectedVariant = variantOption
                productDetailsVariantsHeader.showSelectedVariant(it)
            }
            Unit

        }

        9 -> {

            val productFiltersFragment = target as ProductFiltersFragment
            // Branch 9 asks the filters presenter to open the value list for the clicked filter.
            val filter = value as ProductFilter
            (productFiltersFragment.requirePresenter() as ProductFiltersPresenterImpl).openFilterValues(
                filter
            )
            Unit

        }

        // Branch 10 ignores value and asks the presenter's view to show its data.
        10 -> {

            (target as ProductPhotosPresenterImpl).apply {
                (view as ProductPhotosFragment).showData()
            }
            Unit

        }

        11 -> {

            (target as ProductPresenterImpl<*>).let {
                // Branch 11 ignores value and returns true when the presenter's view is not
                // attached, and false otherwise.
                !(it.view as BaseFragment<*>).isViewAttached()
            }

        }

        12 -> {

            (target as ProductScreenshotPresenterImpl).let {
                (it.view as ProductScreenshotFragment).bindContent()
            }
            // Branch 12 ignores value and has the screenshot fragment bind its content.
            Unit

        }

        13 -> {

            //SHOWCASE
            val productsListFragment = target as ProductsListFragment
            val productsListPresenter =
                productsListFragment.requirePresenter() as BaseProductsListPresenterImpl
            val rect = value as Rect
            // Branch 13 shows the hint, anchored at the given rectangle above the target, only
            // while showcaseEnabled is false. When the flag is true, nothing is shown.
            if (!productsListPresenter.showcaseEnabled) {
                productsListPresenter.navigationPresenter.showScreenShowcase(
                    rect,
                    ShowcaseAlertPosition.TOP,
                    productsListPresenter.getString(R.string.label_want_more),
                    productsListPresenter.getString(R.string.label_by_clicking_one_plus_in_listing)
                )
            }
            Unit

        }

        14 -> {

            //BANNER_DEEPLINK
            val productsListWithBannerFragment = target as ProductsListWithBannerFragment
            val bannerDeeplink = value as String
            // Branch 14 ignores empty or whitespace-only deep links. Any other string goes to the
            // main activity with false as its second argument.
            if (bannerDeeplink.isNotBlank()) {
                (productsListWithBannerFragment.baseActivity as MainActivity).handleDeepLink(
                    bannerDeeplink,
                    false
                )
            }
            Unit

        }

        15 -> {

            //SEARCH
            val productsSearchPresenter = target as ProductsSearchPresenterImpl
            val list = value as List<SearchHistoryItem>
            // Branch 15 replaces the search history with the given list.
            productsSearchPresenter.history.apply {
                clear()
                addAll(list)
            }
            // Suggestions are rebuilt from the history after it has been refilled. Done in the
            // other order, suggestions would copy the old history.
            productsSearchPresenter.suggestions.apply {
                clear()
                addAll(productsSearchPresenter.history)
            }
            (productsSearchPresenter.view as ProductsSearchFragment).setupRecyclerView()
            Unit

        }

        16 -> {

            //CATEGORY
            val productsSeriesFragment = target as ProductsSeriesFragment
            val seriesCategory = value as SeriesCategory
            // Branch 16 expands the category list before telling the presenter which category was
            // picked.
            productsSeriesFragment.setCategoriesCollapsed(false)
            (productsSeriesFragment.requirePresenter() as ProductsSeriesPresenterImpl).selectCategory(
                seriesCategory
            )
            Unit

        }

        17 -> {

            val promoCategoriesSheetFragment = target as PromoCategoriesSheetFragment
            // Branch 17 publishes the picked item's typeCode under the key "result" with request
            // key PROMO_CATEGORY.
            val item = value as UpsalePromotionSummary
            (promoCategoriesSheetFragment.requirePresenter() as PromoCategoriesSheetPresenterImpl).let {
                (it.view as BaseFragment<*>).publishResult(
                    bundleOf("result" to item.typeCode),
                    "PROMO_CATEGORY"
                )
                // After publishing, the sheet is hidden through its BottomSheetBehavior rather
                // than by removing the fragment here.
                BottomSheetBehavior.from(promoCategoriesSheetFragment.binding.bottomSheet)
                    .setState(BottomSheetBehavior.STATE_HIDDEN)
            }
            Unit

        }

        18 -> {

            (target as PromoRuleProductsPresenterImpl).apply {
                // Branch 18 reads a PromoRules page from the first item of value. It records
                // whether another page exists and appends that page's products. Because products
                // are appended, a first page of 20 followed by a second page of 20 leaves 40
                // products.
                val promo = (value as List<*>)[0] as PromoRules
                promoRules = promo
                canLoadMore = promo.products.pagination.hasNext
                products.addAll(promo.products.products)
                ((view as PromoRuleProductsFragment).updateAdapters())
            }
            Unit

        }

        19 -> {

            //RULES_List
            val promoRulesFragment = target as PromoRulesFragment
            // Branch 19 opens the promo screen for the clicked id through the main activity.
            val id = value as Long
            ((promoRulesFragment.requirePresenter() as PromoRulesPresenterImpl).view as BaseFragment<*>).apply {
                (baseActivity as MainActivity).showScreenPromoById(id)
            }
            Unit

        }

        20 -> {

            (target as PromoRulesPresenterImpl).apply {
                // Branch 20 mirrors branch 18: it stores the page as current and appends its rules
                // to items. It then tells the fragment whether more pages exist through
                // refreshRules.
                val promoRulesPage = (value as List<*>)[0] as PromoRulesPage
                currentPage = promoRulesPage
                items.addAll(promoRulesPage.promoRules)
                (view as PromoRulesFragment).refreshRules(promoRulesPage.pagination.hasNext)
            }
            Unit

        }

        21 -> {

            (target as PromotionProductsListPresenterImpl).apply {
                // Branch 21 ignores value. It sorts using the current isLeader and then clears the
                // flag, so only the first call after isLeader is set passes true.
                updateSort(isLeader)
                isLeader = false
            }
            Unit

        }

        22 -> {

            (target as CompositionImpl).recordWriteOf(value!!)
            Unit

        }

        23 -> {

            // Branch 23 shuts the recomposer down after its effect job fails with value.
            val recomposer = target as Recomposer
            val throwable = value as Throwable
            // The failure is wrapped in a CancellationException because Job.cancel takes one. The
            // original throwable stays reachable as its cause.
            val cause = CancellationException("Recomposer effect job completed")
            cause.initCause(throwable)
            // The job branch records the original throwable and reaches ShutDown only once the
            // cancelled job completes. The no-job branch records the wrapping
            // CancellationException and reaches ShutDown at once. If the job has already
            // completed, the completion handler can run straight away on this thread while the
            // state lock is still held. That works because JVM monitors are reentrant.
            synchronized(recomposer.stateLock) {
                val job = recomposer.runnerJob
                if (job != null) {
                    // ShuttingDown is published before cancelling, so observers see it for as long
                    // as the job is still winding down.
                    recomposer._state.value = Recomposer.State.ShuttingDown
                    job.cancel(cause)
                    // The stored continuation is cleared under the same lock that guards the state
                    // change.
                    recomposer.workContinuation = null
                    job.invokeOnCompletion {
                        synchronized(recomposer.stateLock) {
                            recomposer.closeCause = throwable
                            recomposer._state.value = Recomposer.State.ShutDown
                        }
                    }
                } else {
                    recomposer.closeCause = cause
                    recomposer._state.value = Recomposer.State.ShutDown
                }
            }
            Unit

        }

        24 -> {
            (target as RecordingInputConnection).apply {
                // Branch 24 hands the edit command to the input connection's batching method.
                addEditCommandWithBatch(value as EditCommand)
            }
            Unit
        }

        25 -> {

            (target as RefillPresenterImpl).apply {
                val paymentOnline = value as PaymentOnline
                // Branch 25 checks isSbp, isInvoice and isQpay in that order, and the first true
                // flag decides the flow. The first three paths hide the progress indicator; the
                // final default path does not.
                if (paymentSystem.isSbp) {
                    navigationPresenter.setProgressVisible(false)
                    (navigationPresenter as MainActivity).showSbp(paymentOnline.url, "SBP_DIALOG")
                } else if (paymentSystem.isInvoice) {
                    navigationPresenter.setProgressVisible(false)
                    // In the invoice path, a PDF invoice screen is built for this payment and
                    // shown as a fragment.
                    navigationPresenter.showFragment(
                        PDFInvoicePresenterImpl(
                            paymentOnline,
                            null
                        ).createView()
                    )
                } else if (paymentSystem.isQpay) {
                    navigationPresenter.setProgressVisible(false)
                    // In the isQpay path, the URL opens in a custom tab and isLoading is set to
                    // true afterwards.
                    IntentUtils.openCustomTab(paymentOnline.url)
                    isLoading = true
                } else {
                    // When no flag is set, the payment URL opens in the in-app pay-online screen
                    // under the refill title.
                    navigationPresenter.showScreenPayOnline(
                        getString(R.string.title_refill),
                        paymentOnline.url
                    )
                }
            }
            Unit

        }

        26 -> {

            val refillTypesFragment = target as RefillTypesFragment
            val paySystem = value as PaymentSystem
            (refillTypesFragment.requirePresenter() as RefillTypesPresenterImpl).let {
                // Branch 26 is the same single-selection logic as branch 0. It clears and notifies
                // the old row and marks the new item, but does not refresh any total row.
                val paySystems = it.paymentSystems
                paySystems.find { paymentSystem -> paymentSystem.isSelected }?.let { item ->
                    item.isSelected = false
                    val index = paySystems.indexOf(item)
                    refillTypesFragment.paymentMethodAdapter.notifyItemChanged(index, true)
                }
                paySystem.isSelected = true

            }
            Unit

        }

        27 -> {

            (target as RegionSettingsPresenterImpl).let {
                // Branch 27 expects value to be a list of a Language at index 0 and a Country at
                // index 1. It writes their generic names into the two text fields.
                val parameters = value as List<*>
                val regionSettingsView = it.view
                val language = parameters[0] as Language
                val country = parameters[1] as Country
                (regionSettingsView as RegionSettingsFragment).binding.languageText.text =
                    language.genericName
                regionSettingsView.binding.countryText.text = country.genericName
            }
            Unit

        }

        28 -> {

            (target as RegionSettingsStepCitiesPresenterImpl).apply {
                // Branch 28 converts the town response into areas first, then refills items from
                // areas, so both lists hold the same entries.
                areas = (value as TownGetResponse).toTown()
                items.apply {
                    clear()
                    addAll(areas)
                }
                (view as RegionSettingsAreaFragment<*>).setupAdapter()
            }
            Unit

        }

        else -> {

            (target as RegionSettingsStepCountiesPresenterImpl).apply {
                // The else branch handles kind 29 and any other unmatched kind. It does the same
                // as branch 28 but takes areas from the region response's data.
                areas = (value as RegionResponse).data
                items.apply {
                    clear()
                    addAll(areas)
                }
                (view as RegionSettingsAreaFragment<*>).setupAdapter()
            }
            Unit

        }
    }
}
