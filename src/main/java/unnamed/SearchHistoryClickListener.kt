/*
 * Item click handler for the search history list. Mode 0 deletes the item through the presenter
 * and resubmits the presenter's suggestions to the history adapter; any other mode runs a search
 * from the item.
 */
package unnamed

import com.alvatra.models.contract.data.database.SearchHistoryItem
import com.alvatra.presenters.impl.ProductsSearchPresenterImpl
import com.alvatra.views.contract.OnItemClickListener
import com.alvatra.views.impl.fragments.ProductsSearchFragment

class SearchHistoryClickListener(
    val fragment: ProductsSearchFragment,
    val mode: Byte,
) : OnItemClickListener<SearchHistoryItem> {

    override fun onItemClick(item: Any?) {
        // A null or non-SearchHistoryItem argument makes this cast throw.
        val historyItem = item as SearchHistoryItem

        when (mode.toInt()) {
            0 -> {
                (fragment.requirePresenter() as ProductsSearchPresenterImpl).deleteItem(historyItem)
                val suggestions =
                    (fragment.requirePresenter() as ProductsSearchPresenterImpl).suggestions
                // Emptiness is read after deleteItem returns and is handed to FragmentActionRunner
                // together with 8 and the fragment.
                val hasSuggestions = suggestions.isNotEmpty()
                fragment.historyAdapter.submitListWithCallback(
                    (fragment.requirePresenter() as ProductsSearchPresenterImpl).suggestions,
                    FragmentActionRunner(8, fragment, hasSuggestions),
                )
            }
            else -> {
                (fragment.requirePresenter() as ProductsSearchPresenterImpl).searchFromHistory(
                    historyItem
                )
            }
        }
    }
}
