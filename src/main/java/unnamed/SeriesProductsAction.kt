/*
 * Two no-argument callbacks bound to one series products fragment. Kind 0 opens the series
 * description as an overlay sheet, and any other kind hides the product list.
 */
package unnamed

import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.presenters.impl.SeriesDescriptionSheetPresenterImpl
import com.alvatra.presenters.impl.SeriesProductsPresenterImplV4
import com.alvatra.views.impl.fragments.SeriesDescriptionSheetFragment
import com.alvatra.views.impl.fragments.SeriesProductsFragmentV4

// Actions of the series products screen; kind selects which one runs.
public class SeriesProductsAction(
  @JvmField public val fragment: SeriesProductsFragmentV4,
  @JvmField public val kind: Byte
) : () -> Unit {

  override fun invoke() {
    when (kind.toInt()) {
      0 -> {
        val presenter = fragment.requirePresenter() as SeriesProductsPresenterImplV4
        // Nothing is shown when series is null or its description is null or blank.
        presenter.series?.run {
          val description = this.description
          if (description != null) {
            if (!description.isBlank())
                {
              // The presenter's navigation must be a BaseActivity, or this cast throws
              // ClassCastException.
              val navigator = (presenter.navigation as BaseActivity).navigator
              val sheetPresenter = SeriesDescriptionSheetPresenterImpl(
                  description = description, 
              )
              val activity = navigator.activity
              val sheet = SeriesDescriptionSheetFragment()
              // The presenter is attached before the sheet is handed to showOverlay.
              sheet.setPresenter(sheetPresenter)
              activity.showOverlay(sheet)
            }
          }
        }
      }
      else -> {
        with(fragment) {
          (requirePresenter() as ProductsListPresenter).onHide()
          // After the presenter is told to hide, the empty-list view is hidden, and with the item
          // animator cleared later list changes are not animated.
          emptyListAdapter.setVisible(false)
          binding.recyclerView.itemAnimator = null
        }
      }
    }
  }
}
