/*
 * Applies results from sort and filter screens to the structure presenter. Kind 0 reads a
 * SortWrapper and any other kind a StructureFilterLocal, both under the key result. API 33 and
 * later use the typed getSerializable, and older versions use an untyped get with a safe cast, so
 * a missing or wrong value becomes null.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.alvatra.models.contract.data.screenhelper.SortWrapper
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocal
import com.alvatra.presenters.impl.StructurePresenterImpl
import com.alvatra.views.impl.fragments.StructureFragment

class StructureResultListener(
    val fragment: StructureFragment,
    val kind: Byte
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            0.toByte() -> {
                val presenter = fragment.requirePresenter() as StructurePresenterImpl
                val sortWrapper =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable("result", SortWrapper::class.java) else bundle.get(
                        "result"
                    ) as? SortWrapper
                with(presenter) {
                    val list = sorts
                    sortWrapper ?: return
                    // sortPending is first reset from the direction alone and may then be raised
                    // by a changed selection. With the same direction but another selected sort,
                    // it ends true.
                    sortPending = sortWrapper.sortDirection != sortDirection
                    sortDirection = sortWrapper.sortDirection
                    // Without a selected sort, the new direction is kept and the list is left
                    // alone.
                    val newSelected = sortWrapper.selected ?: return
                    val currentSelected = list.find { it.isSelected }
                    if (currentSelected != newSelected) {
                        sortPending = true
                        currentSelected?.isSelected = false
                        // The replacement is found by type, so nothing is selected if no item
                        // shares it.
                        list.find { it.type == newSelected.type }?.isSelected = true
                    }
                }
            }
            else -> {
                val presenter = fragment.requirePresenter() as StructurePresenterImpl
                val local = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                    "result", StructureFilterLocal::class.java
                ) else bundle.get("result") as? StructureFilterLocal
                with(presenter) {
                    val list = localFilters
                    val index = list.indexOf(local)
                    // indexOf does not find a null or unknown filter, and then nothing is
                    // refreshed.
                    if (index != -1) {
                        fragment.filterLocalAdapter.notifyItemChanged(index)
                        fragment.filterTitleAdapter.buttonVisible = presenter.isDefaultFilter.not()
                        (fragment.requirePresenter() as StructurePresenterImpl).changeFilter()
                    }
                }
            }
        }
    }
}
