/*
 * Builds a promotions screen from one RecyclerView whose ConcatAdapter stacks padding, a title,
 * expandable promotion-type groups with their promotions as children, warning messages, a cart
 * block and a footer. The adapters hold lambdas or presenter lists, so they show presenter data
 * whenever showPromotions asks them to rebind or change visibility. Group expand and collapse
 * events are sent back to the presenter through setExpanded, and showPromotions expands again the
 * groups that promoMap marks true. A fixed footer with totals is refreshed on every scroll by
 * updateFooterState. Back presses are routed to the navigation presenter.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.adapters.expandableadapter.ExpandableRecyclerViewAdapter
import com.zaldelin.arch.views.impl.adapters.expandableadapter.models.ExpandableGroup
import com.zaldelin.arch.views.impl.adapters.expandableadapter.viewholders.GroupViewHolder
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.bold
import com.zaldelin.arch.views.impl.utils.relativeSize
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.withCount
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentPromoGroupsListBinding
import com.braretra.databinding.ItemPromotionBinding
import com.braretra.databinding.ItemPromotionsGroupBinding
import com.braretra.databinding.ItemTitleBinding
import com.braretra.models.contract.data.gate.UpsalePromotionSummary
import com.braretra.models.contract.data.gate.UpsalePromotionTypeSummary
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.PromotionsListPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.PromotionsListView
import com.braretra.views.impl.adapters.CartInPromoAdapter
import com.braretra.views.impl.adapters.WarningMessagesListAdapter
import com.braretra.views.impl.adapters.singles.EmptyCartAdapter
import com.braretra.views.impl.adapters.singles.FooterCartAdapter
import com.braretra.views.impl.adapters.singles.HeaderGoodsAdapter
import com.braretra.views.impl.adapters.singles.SeparatorFullAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PromotionsListFragment : BaseZaldelinFragment<PromotionsListPresenter>(), PromotionsListView, HeaderView.ActionSkipListener {

    /**
     * Held through the autoCleared delegate, so code that can run without a view, like
     * updateFooterState, checks view for null before reading it.
     */
    private var binding: FragmentPromoGroupsListBinding by autoCleared()

    /**
     * Each lateinit adapter is assigned only in onCreateView, so showPromotions or
     * updateFooterState running earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var headerGoodsAdapter: HeaderGoodsAdapter
    private lateinit var footerCartAdapter: FooterCartAdapter
    private lateinit var messagesListAdapter: WarningMessagesListAdapter
    private lateinit var emptyCartAdapter: EmptyCartAdapter
    private lateinit var promoExpandableAdapter: PromoExpandableAdapter
    private lateinit var rootAdapter: ConcatAdapter
    private lateinit var separator: SeparatorFullAdapter
    private lateinit var titleAdapter: TitlePromoAdapter
    private lateinit var cartAdapter: CartInPromoAdapter
    /**
     * Starts true and is set to false by the first back press that handleBackButton consumes
     * itself, so that branch runs at most once per fragment instance.
     */
    private var canHandleBack = true

    /**
     * The listener is tied to the activity's lifecycle and keyed by the PROMO_ADD action name, so
     * any result posted under that key reloads the promotions; onDestroy removes it.
     */
    override fun beforeLoad() {
        parentFragmentManager.setFragmentResultListener(ScreenAction.Action.PROMO_ADD.name, requireActivity()) { _, _ ->
            presenter.reloadPromotions()
        }
    }

    override fun showPromotions() {
        // Data is reset before the expand loop so that expandGroup works on the current
        // presenter.products.
        promoExpandableAdapter.setData()

        presenter.products.forEach {
            // A type code missing from promoMap counts as collapsed, e.g. promoMap {A=true} with
            // groups A and B expands only A.
            val shouldExpand = presenter.promoMap[it.typeCode] ?: false
            if (shouldExpand) promoExpandableAdapter.expandGroup(it)
        }

        // The separator below the groups is shown only when at least one group exists.
        separator.updateVisibility(presenter.products.isNotEmpty())
        // Position 0 is the only item of the single-view adapter, and rebinding it reads
        // promoCount again.
        titleAdapter.notifyItemChanged(0, true)


        // The lambda lets the cart adapter refresh the fixed footer after it changes.
        cartAdapter.setData(presenter.promotions) { updateFooterState() }
        messagesListAdapter.updateVisibility(presenter.warningMessages.isNotEmpty())
        headerGoodsAdapter.notifyItemChanged(0, true)

        val isCartEmpty = presenter.promotions.isEmpty()
        // Exactly one of the empty-cart view and the cart footer is visible, chosen by whether
        // presenter.promotions is empty.
        emptyCartAdapter.updateVisibility(isCartEmpty)
        footerCartAdapter.updateVisibility(!isCartEmpty)
    }

    override fun onSkipClick() {
        // Only the positive button acts, calling onContinue with true; the negative button has a
        // null listener and just closes the dialog.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.title_skip_promo)
            .setMessage(R.string.title_confirm_to_skip_promo)
            .setPositiveButton(R.string.button_skip) { _, _ -> presenter.onContinue(true) }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPromoGroupsListBinding.inflate(inflater, container, false)

        // Arguments are named because the class takes onCollapse before onExpand, while its
        // superclass receives them in the other order.
        promoExpandableAdapter = PromoExpandableAdapter(
            groups = presenter.products,
            onCollapse = { presenter.setExpanded(it, isExpand = false) },
            onExpand = { presenter.setExpanded(it, isExpand = true) }
        )
        separator = SeparatorFullAdapter()
        titleAdapter = TitlePromoAdapter { presenter.promoCount }
        // Closing a warning removes it from the presenter's list and hides the whole section once
        // that list is empty.
        messagesListAdapter = WarningMessagesListAdapter(
            list = presenter.warningMessages,
            close = { warningMessage ->
                presenter.warningMessages.remove(warningMessage)
                messagesListAdapter.updateVisibility(presenter.warningMessages.isNotEmpty())
            },
            openUrl = { title, url -> presenter.showDialog(title, url) },
            {}
        )
        headerGoodsAdapter = HeaderGoodsAdapter(
            text = { presenter.headerText },
            isFullWith = false
        )
        cartAdapter = CartInPromoAdapter(
            onTrashClick = { product, isSelected -> presenter.setSelected(product, !isSelected) },
            isShowTrash = { true },
            setVisibilityTrash = {},
            onClickClear = { presenter.onClear() },
            onHideProduct = { presenter.removeProduct(it) }
        )
        emptyCartAdapter = EmptyCartAdapter(false)
        footerCartAdapter = FooterCartAdapter(
            isPromoAvailable = true,
            buttonText = { presenter.buttonText },
            footerText = { presenter.footerText },
            warningText = { presenter.warningText },
            onContinue = { presenter.onContinue() }
        )

        // The order of this list is the on-screen order from top to bottom.
        val adapters = listOfNotNull(
            PaddingAdapter(16),
            titleAdapter,
            PaddingAdapter(16),
            promoExpandableAdapter,
            separator,
            messagesListAdapter,
            headerGoodsAdapter,
            cartAdapter,
            emptyCartAdapter,
            footerCartAdapter
        )

        rootAdapter = ConcatAdapter(adapters)

        binding.rvPromo.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPromo.adapter = rootAdapter

        // Every scroll event, however small, recomputes the fixed footer.
        binding.rvPromo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFooterState()
            }
        })

        binding.continuePromoButton.setOnClickListener { presenter.onContinue() }

        // binding was assigned at the start so getContainer, which returns binding.root, has a
        // value whenever it is called from here on.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Removes the listener set in beforeLoad.
        parentFragmentManager.clearFragmentResultListener(ScreenAction.Action.PROMO_ADD.name)
        super.onDestroy()
    }

    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        // On the first back press while presenter.isExpandable is true, back is called twice with
        // 0L and the event is consumed; later presses go to the default handling.
        return if (canHandleBack && presenter.isExpandable) {
            navigationPresenter.back(0L)
            navigationPresenter.back(0L)
            canHandleBack = false
            true
        } else super.handleBackButton(type)
    }

    override fun getContainer(): ViewGroup = binding.root

    /**
     * Раскрывающийся адаптер - Тип акции
     */
    internal inner class PromoExpandableAdapter(
        groups: List<UpsalePromotionTypeSummary>,
        onCollapse: (Int) -> Unit,
        onExpand: (Int) -> Unit,
    ) : ExpandableRecyclerViewAdapter<
        ItemPromotionsGroupBinding,
        PromotionsGroupsViewHolder,
        ItemPromotionBinding,
        PromotionViewHolder
        >(
        groups, onExpand, onCollapse
    ) {

        override fun onBindChildViewHolder(
            holder: PromotionViewHolder,
            flatPosition: Int,
            group: ExpandableGroup,
            childIndex: Int
        ) = with(holder.binding) {
            // Both casts assume the group and its descriptions hold promotion types and
            // promotions; any other type throws ClassCastException.
            val summary = (group as UpsalePromotionTypeSummary).promotionDescriptions[childIndex] as UpsalePromotionSummary
            // The description is shown unless it is null or blank, e.g. a description of "  "
            // falls back to summary.name.
            promoName.text = summary.description.takeIf { it.isNullOrBlank().not() } ?: summary.name
            // The applied marker appears only for a positive quantity, though the count text is
            // set in every case.
            gAppliedPromo.setVisible(summary.appliedQuantitySafe > 0L)
            tvAppliedCount.text = summary.appliedQuantitySafe.toString()
            // Tapping the row selects the promotion, while the refuse button calls onPromoClick
            // with the same summary.
            promoClick.setOnClickListener { presenter.selectPromo(summary) }
            bRefuse.setOnClickListener { presenter.onPromoClick(summary) }
        }

        override fun onBindGroupViewHolder(
            holder: PromotionsGroupsViewHolder, flatPosition: Int, group: ExpandableGroup
        ) = with(holder.binding) {
            val summary = (group as UpsalePromotionTypeSummary)
            // The name is kept at relative size 1 and made bold, then summary.count is appended in
            // the gray color.
            groupName.text = resolveLazy {
                summary.name
                    .let { relativeSize(1f, it) }
                    .let { bold(it) }
                    .withCount(summary.count, R.color.gray_a2)
            }

            // The label resource is used as a format string filled with summary.appliedCount.
            tvAppliedCount.text = root.context.getString(R.string.label_applied_promos).format(summary.appliedCount)

            // The arrow points up for an expanded group and down for a collapsed one.
            val isExpanded = isGroupExpanded(group)
            ivGroupArrow.setImageResource(
                when (isExpanded) {
                    true -> R.drawable.ic_dropdown_arrow_up
                    false -> R.drawable.ic_dropdown_arrow_down
                }
            )
            // The group's bottom line is hidden when the group is open, since its children follow,
            // or when it is the last group.
            separatorPromoGroup.setVisible(!isExpanded && !summary.isLast)
        }

        override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemPromotionBinding = ItemPromotionBinding.inflate(inflater, parent, false)

            return PromotionViewHolder(binding)
        }

        override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): PromotionsGroupsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemPromotionsGroupBinding = ItemPromotionsGroupBinding.inflate(inflater, parent, false)

            // A header tap toggles the group at the clicked flat position.
            return PromotionsGroupsViewHolder(binding, onGroupClick = { toggleGroup(it) })
        }
    }

    // View holder для ячейки акции в списке акций
    class PromotionViewHolder(binding: ItemPromotionBinding) : BaseViewHolder<ItemPromotionBinding>(binding)

    internal class PromotionsGroupsViewHolder(
        binding: ItemPromotionsGroupBinding,
        onGroupClick: (flatPos: Int) -> Unit
    ) : GroupViewHolder<ItemPromotionsGroupBinding>(binding, onGroupClick)

    /**
     * The count is read through the lambda on every bind, so notifyItemChanged(0, true) is enough
     * to show a new promoCount, e.g. 3 gives the title followed by " (3)".
     */
    inner class TitlePromoAdapter(private val count: () -> Int?) : SingleViewAdapter<ItemTitleBinding>(
        { parent -> ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false) }
    ) {
        override fun invokeOnBind() {
            binding.titleText.text = getString(R.string.title_promos) + " (${count()})"
        }
    }

    private fun updateFooterState() {
        // Returns early when there is no view, since the binding is read below.
        if (view == null) return

        // Обновляем суммарные цифры внизу
        binding.tvSumFooterPromo.text = resources.getString(R.string.label_sum_cart).format(presenter.footerText)
        binding.tvPointsFooterPromo.text = resources.getString(R.string.label_balls).format(presenter.buttonText)

        // Without promotions the fixed footer is always hidden.
        if (presenter.promotions.isEmpty()) {
            binding.gDynamicFooter.setVisible(false)
        } else {
            val layoutManager = (binding.rvPromo.layoutManager as LinearLayoutManager)
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // A position of -1 means no item is laid out yet, and the footer keeps its current
            // visibility.
            if (firstVisibleItemPosition < 0) {
                return
            }

            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Positions count every row of the concatenated list, padding and title included. For
            // example, first 4 and last 6 give 2, so the footer is shown, while first 4 and last 5
            // give 1, so it is hidden.
            val visibleItemsCount = lastVisibleItemPosition - firstVisibleItemPosition
            val isTwoVisible = visibleItemsCount > 1
            binding.gDynamicFooter.setVisible(isTwoVisible)
        }
    }
}
