/*
 * Fills a bottom sheet with product information taken from the presenter's infoItem: the main
 * text, country of origin, middle HTML with images and links, a supplement mark, a size table, a
 * US FDA note and the title. Everything is bound once in onCreateView, after super.onCreateView
 * has returned. Each optional section is set to GONE when its data is null or blank, and the size
 * table is built row by row from its cells.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import com.alvatra.BaseApp
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.HtmlImageGetter
import com.alvatra.modules.products.databinding.FragmentProductInfoSheetBinding
import com.alvatra.presenters.contract.ProductInfoSheetPresenter
import com.alvatra.presenters.impl.ProductInfoSheetPresenterImpl
import com.alvatra.utils.htmlToSpanned
import com.zaldelin.R
import unnamed.ActionDispatcher
import unnamed.IntFormatter
import unnamed.WorkSpecStatementAction

class ProductInfoSheetFragment : BottomSheetFragment<ProductInfoSheetPresenter>(), BaseView {

    val expandOnOpen: Boolean = true

    /**
     * Binding view with delegate and auto clear on destroy.
     */
    var binding: FragmentProductInfoSheetBinding by AutoClearedValue(this)

    /**
     * Return container with content on screen.
     */
    override fun createContentView(): ViewGroup = binding.root

    /**
     * Prepare dynamic containers and views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super.onCreateView, since createContentView returns binding.root and
        // would fail if binding were not yet set.
        binding = FragmentProductInfoSheetBinding.inflate(inflater, container, false)

        val view = super.onCreateView(inflater, container, savedInstanceState)

        val presenter = requirePresenter() as ProductInfoSheetPresenterImpl
        presenter.infoItem.also {
            // Blank content is hidden, but its text is still set.
            binding.tvContent.also { layout ->
                layout.visibility =
                    if (it.content.isBlank()) View.GONE else View.VISIBLE

                layout.text = it.content.htmlToSpanned()
            }

            binding.tvOrigin.also { originView ->
                with (it.countryOfOrigin) {
                    originView.visibility =
                        if (isNullOrBlank()) View.GONE else View.VISIBLE

                    this?.let { origin ->
                        originView.text = origin.htmlToSpanned()
                    }
                }
            }

            binding.tvContentMiddle.also { layout ->
                layout.visibility =
                    if (it.middleContent == null || it.middleContent!!.isBlank()) View.GONE else View.VISIBLE

                // The screen width in px comes from the fragment's resources, while density is
                // densityDpi / DENSITY_DEFAULT from the app's resources. For example, 1080 px at
                // 420 dpi gives a density of 2.625, which is 411 dp.
                val widthPx = resources.displayMetrics.widthPixels.toFloat()
                val density = BaseApp.getInstance().resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
                val widthDp = (widthPx / density).toInt()

                val padding = 32

                // The image width passed to the getter is the dp width minus padding; in the
                // example above, 411 − 32 = 379. The text and the link movement are set only when
                // middleContent is non-null.
                it.middleContent?.let { middleContent ->
                    val width = widthDp - padding

                    layout.text = Html.fromHtml(
                        middleContent,
                        Html.FROM_HTML_MODE_LEGACY,
                        HtmlImageGetter(
                            BaseApp.getInstance().resources,
                            ActionDispatcher(9, this@ProductInfoSheetFragment),
                            WorkSpecStatementAction(width, middleContent, 0),
                            IntFormatter(width)
                        ),
                        null
                    )
                    //* Make text view links clickable.
                    binding.tvContentMiddle.movementMethod =
                        LinkMovementMethod.getInstance()
                }
            }

            binding.tvSupplement.also { layout ->
                layout.visibility =
                    if (it.isSupplement) View.VISIBLE else View.GONE
            }

            // The scroll container holding the size table is shown only when a size table exists.
            binding.svProductInfo.also { layout ->
                layout.visibility =
                    if(it.sizeTable != null) View.VISIBLE else View.GONE
            }

            it.sizeTable?.apply {
                //* Table cell inflater.
                val tableCellInflater = LayoutInflater.from(requireContext())
                //* Create table row for each row in size table.
                tableRows.forEach { tableRow ->
                    //* Init row view.
                    val row = TableRow(requireContext())

                    //* Add cell to the row.
                    tableRow.list.forEach { cellContent ->
                        tableCellInflater.inflate(R.layout.item_product_details_info_table_cell, row, false).also {
                            // The cast assumes that the root of the cell layout is a TextView; any
                            // other root throws here.
                            val cellView = it as TextView
                            cellView.text = cellContent.htmlToSpanned()

                            // The cell is inflated without being attached, then added here, so
                            // cells appear in list order.
                            row.addView(cellView)
                        }
                    }

                    //* Add row with cells on tab container view.
                    binding.tabContainer.addView(row)
                }
            }

            binding.tvUsFda.also { usFda ->
                usFda.visibility =
                    when {
                        // Shown only when the item asks for it and the presenter reports the sheet
                        // as expanded.
                        it.isShowUsFda && presenter.isExpanded -> View.VISIBLE
                        else -> View.GONE
                    }
            }

            //* Title.
            bindingSheet.tvSubtitleBottomSheet.apply {
                text = it.name
            }
        }

        // Returns the view built by super, not binding.root.
        return view
    }
}
