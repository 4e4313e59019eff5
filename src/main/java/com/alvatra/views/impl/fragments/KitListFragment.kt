/*
 * Builds the kit list screen as one RecyclerView whose ConcatAdapter stacks padding, a search
 * header, a limit warning, the kits, a load-more row and padding. Search submit and close send the
 * query to the presenter's search, and refreshList derives from the presenter's kits and query
 * which of the header, the two empty-state views and the warning are visible. onBeforePrepare
 * subscribes to UPDATE_KITS results from other screens. All adapters are created in onCreateView,
 * so refreshList must not run before it.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentKitListBinding
import com.alvatra.modules.cart.databinding.ViewKitWarningBinding
import com.alvatra.presenters.contract.KitListPresenter
import com.alvatra.presenters.impl.KitListPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.KitListView
import com.alvatra.views.impl.adapters.KitsAdapter
import com.alvatra.views.impl.adapters.singles.KItListWarningAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.SearchHeader
import com.zaldelin.R
import unnamed.CallbackDispatcher
import unnamed.DispatchFunction1
import unnamed.KitListLambda
import unnamed.LambdaDispatcher
import unnamed.TaggedCallback3

class KitListFragment : BaseExpertFragment<KitListPresenter>(), KitListView {

    var binding: FragmentKitListBinding by AutoClearedValue<FragmentKitListBinding>(this)
    override val container: ViewGroup get() {
        return binding.root
    }
    /**
     * Set only in onCreateView; refreshList reads searchHeader, warningAdapter and kitsAdapter, so
     * calling it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loadMoreAdapter: LoadMoreAdapter
    lateinit var searchHeader: SearchHeader
    lateinit var warningAdapter: KItListWarningAdapter
    lateinit var kitsAdapter: KitsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_kit_list, container, false)
        binding = FragmentKitListBinding.bind(view)


        loadMoreAdapter = LoadMoreAdapter(KitListLambda(this, 0))

        val onFocus = LambdaDispatcher(22, this)
        // The header starts with the presenter's current query, so a search the presenter still
        // holds reappears in the field when the view is built again.
        searchHeader = SearchHeader(
            object : HeaderView.SearchWidgetListener{
                // Left empty: typing alone runs no search, and the presenter is queried only on
                // submit or close.
                override fun onQueryChanged(query: String) {

                }

                override fun onSubmit(query: String) {
                    (requirePresenter() as KitListPresenterImpl).search(query)
                }

                // Closing the search field runs the presenter's search with an empty query.
                override fun onClose() {
                    (requirePresenter() as KitListPresenterImpl).search("")
                }
            },
            query = impl.query,
            // Focus toggles the keyboard (LambdaDispatcher kind 22).
            onFocusChanged = { focused, editText -> onFocus(focused, editText) }
        )

        // Hidden until refreshList finds kits or a non-blank query to show it for.
        searchHeader.setVisible(false)

        // The warning starts blank and hidden; refreshList fills its title and message once the
        // kit count reaches 90.
        warningAdapter = KItListWarningAdapter(DispatchFunction1<ViewKitWarningBinding>(2))
        warningAdapter.title = ""
        warningAdapter.message = ""
        warningAdapter.setVisible(false)

        // A kit tap opens the kit screen (CallbackDispatcher kind 7).
        val onKitClick = CallbackDispatcher(7, this)
        kitsAdapter = KitsAdapter { onKitClick(it) }


        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // Adapters render in list order: top padding, search header, warning, kits, load-more row,
        // bottom padding.
        binding.rv.adapter = ConcatAdapter(
            listOf(
                PaddingAdapter(10,10),
                searchHeader,
                warningAdapter,
                kitsAdapter,
                loadMoreAdapter,
                PaddingAdapter(16,16)
            )
        )

        binding.rv.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Resolved on every access, so it reads whichever presenter is attached at that moment; the
     * cast throws if that presenter is not a KitListPresenterImpl.
     */
    private val impl get() = requirePresenter() as KitListPresenterImpl

    override fun onBeforePrepare() {
        // When another screen publishes UPDATE_KITS, the list is reloaded from the presenter.
        // Empties the list and marks a reload for the next setInteractive (TaggedCallback3 kind 9).
        registerResultListener(ScreenAction.Action.UPDATE_KITS, TaggedCallback3(9, this))
    }

    override fun refreshList(fromStart: Boolean) {
        // toList copies the presenter's kits, so the list handed to the adapter is a separate list
        // from the presenter's own collection.
        val kits = impl.kits.toList()
        val emptyQuery = impl.query.isBlank()
        val isEmpty = kits.isEmpty()
        // Cases: 0 kits with a blank query hide the header and show llNoKits; 0 kits with query
        // "abc" show the header and emptyResult; any kits show the header and hide both empty
        // views.
        searchHeader.setVisible(!isEmpty || !emptyQuery)
        binding.llNoKits.visibility =
            if (isEmpty && emptyQuery) View.VISIBLE else View.GONE
        binding.emptyResult.visibility =
            if (isEmpty && !emptyQuery) View.VISIBLE else View.GONE
        // Loading is reset only after the new list has been submitted.
        // Loading is reset and the load-more row shown while a next page exists (KitListLambda
        // kind 1).
        kitsAdapter.submitListWithCallback(kits, KitListLambda(this, 1))
        // The number of kits held counts toward the 100-kit limit.
        val page = kits.size
        // The warning appears from 90 kits: 89 gives none, 95 gives a title formatted with 95 plus
        // label_maximum_kits, and 100 or more switches both texts to the max-reached strings.
        val kitsLimitMet = !isEmpty && page > 89
        if (kitsLimitMet){
            val title = if (page>99) getString(R.string.label_max_number_of_lists)
            else String.format(getString(R.string.label_created_kits), page)
            val message = if (page>99) getString(R.string.label_to_create_lists)
            else getString(R.string.label_maximum_kits)
            // Title and message change only while the warning is shown; below 90 the old texts
            // stay but the adapter is hidden.
            warningAdapter.title = title
            warningAdapter.message = message
        }
        warningAdapter.setVisible(kitsLimitMet)
        // Only a fromStart refresh asks to scroll back to the top; otherwise no scroll is
        // requested.
        if (fromStart)
            (binding.rv.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }

}
