/*
 * Acts as a zero-argument callback whose behaviour is picked by kind: 0 asks the structure
 * presenter to load more, 1 opens the sort screen, and any other value resets every filter to its
 * default. Each branch takes the presenter from the fragment and casts it to
 * StructurePresenterImpl, so a presenter of another type throws ClassCastException.
 */
package unnamed

import com.alvatra.models.contract.data.screenhelper.StructureSort
import com.alvatra.presenters.impl.StructurePresenterImpl
import com.alvatra.presenters.impl.StructureSortPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.StructureFragment
import com.alvatra.views.impl.fragments.StructureSortFragment

class StructureFragmentLambda(private val fragment: StructureFragment, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                (fragment.requirePresenter() as StructurePresenterImpl).loadMore()
            }
            1.toByte() -> {
                val presenter = fragment.requirePresenter() as StructurePresenterImpl
                // The sort screen is shown through the navigation presenter, which must be a
                // MainActivity or the cast throws.
                val view = presenter.navigationPresenter as MainActivity

                val value = presenter.sortDirection

                // Copy the sorts
                val params = presenter.sorts.map { it.copy() } as ArrayList<StructureSort>
                val structureSortPresenterImpl = StructureSortPresenterImpl(params, value)
                view.showFragment(StructureSortFragment().apply {
                    setPresenter(structureSortPresenterImpl)
                })
            }
            else -> {
                val presenter = fragment.requirePresenter() as StructurePresenterImpl
                // index follows each filter's position in presenter.filters, which is the row
                // position refreshed in filterAdapter.
                var index = 0
                for (filter in presenter.filters) {
                    val value = filter.values.find { it.isSelected }
                    if (value != null) {
                        // Only a non-default selection is swapped; a filter with nothing selected,
                        // or with its default selected, is skipped and its row is not refreshed.
                        if (!value.isDefault) {
                            value.isSelected = false
                            val defaultValue = filter.values.find { it.isDefault }
                            // If a filter has no default value it is left with nothing selected.
                            defaultValue?.isSelected = true
                            fragment.filterAdapter.notifyItemChanged(index)
                        }
                    }
                    index++
                }
                var localIndex = 0
                for (localFilter in presenter.localFilters) {
                    if (localFilter.isSelected) {
                        localFilter.value = null
                        fragment.filterLocalAdapter.notifyItemChanged(localIndex)
                    }
                    localIndex++
                }
                // Runs once after every filter has been reset, so the presenter applies the change
                // a single time; the button visibility then reads the updated default state.
                presenter.changeFilter()
                fragment.filterTitleAdapter.buttonVisible = !presenter.isDefaultFilter
            }
        }
    }

}
