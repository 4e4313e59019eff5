/*
 * Binds a list of collapsible product info sections, each with a title, an HTML body, origin text,
 * an HTML middle block with images and links, and an optional table of cells. onBindViewHolder
 * fills the views from the item, then bindDetails sets which parts are visible from the item's
 * expanded flag. The click view flips that flag on the item held in the list and calls bindDetails
 * again, so the state survives a later rebind. The US FDA text and spacer need the item's expanded
 * and isShowUsFda flags and the adapter-wide usFdaEnabled all true.
 */
package com.alvatra.views.impl.adapters

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.HtmlImageGetter
import com.alvatra.models.contract.data.ProductDetailsInfoItem
import com.alvatra.modules.products.databinding.ItemProductDetailsInfoBinding
import com.alvatra.utils.formatHtml
import com.alvatra.utils.setVisible
import com.zaldelin.R
import unnamed.FalseCallback
import unnamed.IntCallback
import unnamed.MatchCallback
import java.util.Objects

/**
 * usFdaEnabled gates the FDA views for every item, whatever each item's own isShowUsFda says.
 */
class ProductDetailsInfoAdapter(
        list: ArrayList<ProductDetailsInfoItem>,
        private val usFdaEnabled: Boolean,
) : BaseAdapter<ProductDetailsInfoItem, ProductDetailsInfoAdapter.ViewHolder>(list) {

    class ViewHolder(
            binding: ItemProductDetailsInfoBinding
    ) : BaseViewHolder<ItemProductDetailsInfoBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row view itself.
         */
        val binding = ItemProductDetailsInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        val content = binding.content
        val tabContainer = binding.tabContainer
        val parent = binding.root
        val tvContentMiddle = binding.tvContentMiddle
        // bindDetails below resets this visibility and also requires expanded, so a collapsed item
        // hides content even when it has text.
        content.setVisible(item.content.isNotBlank())
        content.text = item.content.formatHtml()

        // A null countryOfOrigin leaves the origin text unchanged, but bindDetails hides the view
        // in that case.
        item.countryOfOrigin?.let {
            binding.tvOrigin.text = it.formatHtml()
        }

        binding.name.text = item.name

        tvContentMiddle.setVisible(item.middleContent?.isBlank() == false)

        // Screen width in dp, less 32
        val width = (parent.context.resources.displayMetrics.widthPixels /
                (BaseApp.appContext.resources.displayMetrics.densityDpi / 160f)).toInt() - 32
        // With widthPixels 1080 and densityDpi 420, width is 1080 / 2.625 = 411 (truncated) minus
        // 32 = 379, and it goes to two of the callbacks given to HtmlImageGetter.
        item.middleContent?.let { middleContent ->
            tvContentMiddle.text = Html.fromHtml(
                middleContent,
                Html.FROM_HTML_MODE_LEGACY,
                HtmlImageGetter(
                    Objects.requireNonNull<Resources>(BaseApp.appContext.resources),
                    MatchCallback(22, holder),
                    IntCallback(width, middleContent, 0),
                    FalseCallback(width),
                ),
                null,
            )
            // Makes links in the parsed HTML respond to taps.
            tvContentMiddle.movementMethod = LinkMovementMethod.getInstance()
        }

        // Applies the expanded-state visibility on every bind, so a reused holder shows this
        // item's state, not the previous one's.
        bindDetails(item, holder)

        // Clears rows from an earlier bind first; without this, a reused holder would stack one
        // table on top of another.
        tabContainer.removeAllViews()
        item.sizeTable?.let { table ->
            val inflater = LayoutInflater.from(parent.context)
            val context: Context = tabContainer.context

            table.tableRows.forEach { row ->
                TableRow(context).also { tableRow ->
                    row.list.forEach { cell ->
                        val view = inflater.inflate(R.layout.item_product_details_info_table_cell, tableRow, false)
                        // The cell layout's root must be a TextView, or this cast throws
                        // ClassCastException.
                        val textView = view as TextView
                        textView.text = cell.formatHtml()
                        tableRow.addView(textView)
                    }
                }.let { tableRow ->
                    tabContainer.addView(tableRow)
                }
            }
        }

        // Changes expanded on the item itself and only reruns bindDetails, not the full bind. For
        // example, a collapsed item becomes expanded and shows its content, table, origin and
        // middle views where they have data.
        binding.click.setOnClickListener { bindDetails(item.apply { expanded = !expanded }, holder) }
    }

    private fun bindDetails(
            item: ProductDetailsInfoItem,
            holder: ViewHolder,
    ) {
        // True only when all three flags hold. For example, an expanded item with isShowUsFda
        // false hides the FDA text and spacer but still shows its content.
        val expanded = item.expanded && item.isShowUsFda && usFdaEnabled
        val binding = holder.binding

        val arrow = binding.arrow
        // The arrow follows item.expanded alone, not the combined FDA flag.
        arrow.setImageResource(if (item.expanded) R.drawable.ic_dropdown_arrow_up else R.drawable.ic_dropdown_arrow_down)

        val content = binding.content
        content.setVisible(item.expanded)
        content.text = item.content.formatHtml()

        val scrollView = binding.svProductInfo
        // Any non-null sizeTable shows the scroll view, even one with no rows.
        scrollView.setVisible(item.expanded && item.sizeTable != null)

        val numberInfo = binding.tvOrigin
        numberInfo.setVisible(item.expanded && !item.countryOfOrigin.isNullOrBlank())

        val tvContentMiddle = binding.tvContentMiddle
        tvContentMiddle.setVisible(item.expanded && !item.middleContent.isNullOrBlank())

        val tvUsFda = binding.tvUsFda
        tvUsFda.setVisible(expanded)

        val space = binding.spDetailsInfo
        space.setVisible(expanded)
    }
}
